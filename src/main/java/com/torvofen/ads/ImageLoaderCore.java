/*
 * Keeps the image loader's cache, settings and loader in one lazily made singleton, and picks the
 * Handler that results are delivered on.
 */
package com.torvofen.ads;

import android.os.Handler;
import android.os.Looper;

public class ImageLoaderCore {

    public static final String EMPTY_STRING = "";
    public AdCache cache = new AdCache();
    public static volatile ImageLoaderCore instance;
    public ImageLoaderSettings config;
    public ImageLoaderConfig adLoader;

    public static ImageLoaderCore getInstance() {
        // Double-checked locking; the volatile field makes other threads see a fully built
        // instance.
        if (instance == null) {
            synchronized (ImageLoaderCore.class) {
                if (instance == null) {
                    instance = new ImageLoaderCore();
                }
            }
        }

        return instance;
    }

    public static Handler resolveHandler(AdConfig adConfig) {
        Handler handler = adConfig.handler;
        // skipHandler always gives null. Otherwise the config's handler is used, or a new one is
        // made when the call runs on the main looper. Off the main thread with no handler, the
        // result is null.
        if (adConfig.skipHandler) {
            handler = null;
        } else if (handler == null && Looper.myLooper() == Looper.getMainLooper()) {
            handler = new Handler();
        }
        return handler;
    }

}
