package com.fenvarex.nativeads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.TypedValue;
import android.widget.FrameLayout;

import com.torvofen.ads.CommonUtils;
import com.vivo.mobad.activity.WebViewActivity;

public abstract class AdBaseLayout extends FrameLayout {
   public AdBaseLayout(Context context) {
      super(context);
   }

   public static void openWebPage(Context context, String url) {
      try {
         Intent ms = new Intent(context, WebViewActivity.class);
         ms.putExtra(CommonUtils.decode(new byte[]{},
               new byte[]{}), url);
         context.startActivity(ms);
         if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(0, 0);
         }
      } catch (Throwable t) {

      }
   }

   public int dpToPx(float dpValue) {
      int pxValue = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
            dpValue, getContext().getResources().getDisplayMetrics());

      return pxValue;
   }
}
