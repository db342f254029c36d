package com.torvofen.ads;

import android.graphics.Bitmap;
import android.widget.ImageView;

public interface ImageLoader {
   void loadInto(RequestContext src, String url, ImageView target);

   void loadSized(RequestContext position, String urllist, ImageView target, int targetW, int targetH);

   void loadBitmap(RequestContext position, String url, ImageLoader.BitmapCallback callback);

   public interface BitmapCallback {
      void onBitmap(Bitmap bitmap);
   }
}
