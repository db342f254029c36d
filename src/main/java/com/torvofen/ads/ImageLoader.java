package com.torvofen.ads;

import android.graphics.Bitmap;
import android.widget.ImageView;

public interface ImageLoader {
   void loadInto(RequestContext requester, String url, ImageView target);

   void loadSized(RequestContext requester, String url, ImageView target, int targetW, int targetH);

   void loadBitmap(RequestContext requester, String url, ImageLoader.BitmapCallback callback);

   public interface BitmapCallback {
      void onBitmap(Bitmap bitmap);
   }
}
