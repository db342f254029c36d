package com.torvofen.ads;

import android.content.Context;
import android.graphics.Point;
import android.view.WindowManager;

import ms.bz.bd.c.Pgl.pblb;
import ms.bz.bd.c.Pgl.pgla;

public final class DisplaySizeQuery extends pblb.pgla {
    public DisplaySizeQuery() {
    }

    // Returns the real screen size as "width*height".
    @Override
    public Object oOOo0o(int number1, long number2, String text, Object object) throws Throwable {
        Context context = pgla.oOOo0o.ڱ;
        try {
            Point point = new Point();
            ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRealSize(point);
            CommonUtils.screenWidth = point.x;
            CommonUtils.screenHeight = point.y;
        } catch (Throwable ignored) {
        }
        return CommonUtils.screenWidth + "*" + CommonUtils.screenHeight;
    }
}
