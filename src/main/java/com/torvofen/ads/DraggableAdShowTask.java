package com.torvofen.ads;

import com.fenvarex.nativeads.DraggableAdView;

/*
 * The promo floating ad in the hidden display mode: runs its content click instead of showing it
 * (nothing when the view did not bind).
 */
public final class DraggableAdShowTask implements Runnable {
    public final DraggableAdView view;

    public DraggableAdShowTask(DraggableAdView view) {
        this.view = view;
    }

    @Override
    public final void run() {
        view.callOnClick();
    }
}
