package com.torvofen.ads;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import java.util.Map;

public class ImageAssetManager {
  public final static Object LOCK = new Object();

  public final Context context;
  public final String assetsFolder;
  public final Map<String, ImageInfo> assets;
  public ImageRenderer delegate;

  public ImageAssetManager(Drawable.Callback callback, String imagesFolder,
      ImageRenderer delegate, Map<String, ImageInfo> assets) {
    if (!TextUtils.isEmpty(imagesFolder) && imagesFolder.charAt(imagesFolder.length() - 1) != '/') {
      imagesFolder += '/';
    }
    this.assetsFolder = imagesFolder;
    this.assets = assets;
    this.delegate = delegate;
    if (callback instanceof View) {
      context = ((View) callback).getContext().getApplicationContext();
    } else {
      context = null;
    }
  }

  public final Bitmap updateBitmap(String id, Bitmap bitmap) {
    synchronized (LOCK) {
      ImageInfo lottieImageAsset = assets.get(id);
      lottieImageAsset.bitmap = bitmap;
      return bitmap;
    }
  }
}
