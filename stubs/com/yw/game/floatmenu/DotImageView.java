/*
 * Stand-in for com.yw.game.floatmenu.DotImageView (the float-menu library's dot view), which cannot be had:
 * only the members this project calls; it draws nothing of its own.
 */
package com.yw.game.floatmenu;

import android.content.Context;
import android.view.View;

public class DotImageView extends View {
    public boolean ಬ;
    public float oOoo00Oo;

    public DotImageView(Context context) {
        super(context);
    }

    public void oOoo00Oo(int index) {
    }

    public void setDrag(boolean drag, float offset, boolean animate) {
    }
}
