package com.torvofen.ads;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

/*
 * Loads remote images into views through universal-image-loader, set up once on the application context.
 */
public final class ImageLoaderManager {
    private static volatile ImageLoaderManager instance;

    private ImageLoaderManager(Context appContext) {
        if (!ImageLoader.getInstance().isInited()) {
            ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(appContext));
        }
    }

    public static ImageLoaderManager getInstance(Context context) {
        if (instance == null) {
            synchronized (ImageLoaderManager.class) {
                if (instance == null) {
                    instance = new ImageLoaderManager(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    // Loads the url into the view in the background; an empty url is ignored
    public void displayImage(ImageView view, String url) {
        if (!TextUtils.isEmpty(url)) {
            ImageLoader.getInstance().displayImage(url, view);
        }
    }
}
