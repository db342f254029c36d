/*
 * Opens at a fixed offset from the activity's top-left corner and sizes itself to its content.
 * show wires a FloatDragListener into draggable ad views, and release dismisses the window.
 */
package com.torvofen.ads;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;

import com.fenvarex.nativeads.DraggableAdContainer;
import com.fenvarex.nativeads.DraggableAdView;

/*
 * A non-focusable transparent popup over the activity that carries a draggable ad; the ad moves it.
 */
public final class FloatWindow extends PopupWindow {
    public final Activity activity;
    public int positionX;
    public int positionY;

    public FloatWindow(Activity activity) {
        this(activity, -1, -1);
    }

    // Starts at (x, y) from the top left; -1 keeps the default corner
    public FloatWindow(Activity activity, int x, int y) {
        super(activity);
        this.activity = activity;
        // Any value not above zero, including the -1 default, becomes 0; so (-1, -1) opens at the
        // corner and (120, 40) opens 120 right and 40 down.
        this.positionX = x > 0 ? x : 0;
        this.positionY = y > 0 ? y : 0;
        setFocusable(false);
        // -2 is WRAP_CONTENT, so the popup takes the ad view's own measured size.
        setWidth(-2);
        setHeight(-2);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public final void show(View view) {
        setContentView(view);
        if (view instanceof DraggableAdView) {
            ((DraggableAdView) view).setDragListener(new FloatDragListener(this));
        } else if (view instanceof DraggableAdContainer) {
            ((DraggableAdContainer) view).setDragListener(new FloatDragListener(this));
        }
        // Anchored to the decor view with TOP|LEFT gravity, so positionX and positionY count from
        // the window's top left.
        showAtLocation(activity.getWindow().getDecorView(), Gravity.TOP | Gravity.LEFT, positionX, positionY);
    }

    public final void release() {
        dismiss();
    }
}
