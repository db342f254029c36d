package com.torvofen.ads;

import android.graphics.Rect;
import android.view.View;

public class ViewVisibilityChecker {
   public ViewObserverHost.VisibilityListener observer;
   public final boolean isVisibleAtPercent(View view, int percent) {
      Rect rect = new Rect();
      if (!view.getLocalVisibleRect(rect) || view.getVisibility() != 0) {
         return false;
      } else {
         rect = new Rect();
         int visiblePct;
         if (view.getLocalVisibleRect(rect) && view.getMeasuredHeight() > 0) {
            visiblePct = rect.height() * 100 / view.getMeasuredHeight();
         } else {
            visiblePct = -1;
         }

         return visiblePct >= percent;
      }
   }
}
