package com.torvofen.ads;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/*
 * A full-screen transparent layer on top of the game that holds the ad views.
 */
public final class OverlayHelper {
    private static final OverlayHelper instance = new OverlayHelper();

    // The current layer, or null before the first show
    public ViewGroup container;

    public static OverlayHelper getInstance() {
        return instance;
    }

    // Puts the layer on top of parent (the decor view when null) and returns it
    public ViewGroup showOverlay(Activity activity, ViewGroup parent) {
        if (parent == null) {
            parent = (ViewGroup) activity.getWindow().getDecorView();
        }
        if (container == null || container.getContext() != activity) {
            container = new FrameLayout(activity);
        }
        if (container.getParent() != parent) {
            if (container.getParent() != null) {
                ((ViewGroup) container.getParent()).removeView(container);
            }
            parent.addView(container, new ViewGroup.LayoutParams(-1, -1));
        }
        container.bringToFront();
        return container;
    }
}
