package com.torvofen.ads;

import android.os.Handler;
import android.os.Looper;

public class AdManager2 {

    public static final String EMPTY_STRING = "";
    public AdCache cache = new AdCache();
    public static volatile AdManager2 instance;
    public AdSettings2 config;
    public ImageLoaderConfig adLoader;

    public static AdManager2 getInstance() {
        if (instance == null) {
            synchronized (AdManager2.class) {
                if (instance == null) {
                    instance = new AdManager2();
                }
            }
        }

        return instance;
    }

    public static Handler resolveHandler(AdConfig adConfig) {
        Handler handler = adConfig.handler;
        if (adConfig.skipHandler) {
            handler = null;
        } else if (handler == null && Looper.myLooper() == Looper.getMainLooper()) {
            handler = new Handler();
        }
        return handler;
    }

}
