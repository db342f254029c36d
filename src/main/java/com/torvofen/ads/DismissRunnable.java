/*
 * Wraps a popup so that running this task dismisses it and unregisters it.
 */
package com.torvofen.ads;

public final class DismissRunnable implements Runnable {
    public final OverlayPopup target;

    public DismissRunnable(OverlayPopup target) {
        this.target = target;
    }

    @Override
    public final void run() {
        target.dismissAndUnregister();
    }
}
