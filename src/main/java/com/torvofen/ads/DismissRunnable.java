package com.torvofen.ads;

public final class UpdateRunnable implements Runnable {
    public final OverlayPopup target;

    public UpdateRunnable(OverlayPopup target) {
        this.target = target;
    }

    @Override
    public final void run() {
        target.dismissAndUnregister();
    }
}
