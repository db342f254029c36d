package com.torvofen.ads;

import com.fenvarex.nativeads.NativeAdView;

/*
 * Dismisses the vivo native card (NativeAdView) when its time on screen is over.
 */
public final class TimeoutCancelTask implements Runnable {
    public final NativeAdView view;

    public TimeoutCancelTask(NativeAdView view) {
        this.view = view;
    }

    @Override
    public final void run() {
        new CardCloseClickListener(view).onClick(view);
    }
}
