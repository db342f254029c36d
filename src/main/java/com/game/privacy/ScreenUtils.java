/*
 * Screen size in pixels, read from the display metrics of the context's resources (they follow
 * the current orientation).
 */
package com.game.privacy;

import android.content.Context;

public class ScreenUtils {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
