package com.fenvarex.nativeads;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;

public final class AdCloseLayout extends FrameLayout {
   public static float closeSizeDp=5;
   public final CrossView closeButton;

   public AdCloseLayout(Context context) {
      super(context);
      CircleView circleView = new CircleView(context);
      addView(circleView, new LayoutParams(-1, -1));

      int closeSizePx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
            getCloseSize(), getContext().getResources().getDisplayMetrics());
      LayoutParams closeLayoutParams = new LayoutParams(closeSizePx, closeSizePx);
      closeLayoutParams.gravity = Gravity.CENTER;

      closeButton = new CrossView(context);
      addView(closeButton, closeLayoutParams);
   }

   private float getCloseSize() {
      if (closeSizeDp >= 0.0F && closeSizeDp < 2.0F) {
         closeSizeDp = 6.0F;
      }
      return closeSizeDp;
   }

   @Override
   public void setOnClickListener(OnClickListener listener) {
      if (closeButton == null) {
         super.setOnClickListener(listener);
         return;
      }
      closeButton.setOnClickListener(listener);
   }
}
