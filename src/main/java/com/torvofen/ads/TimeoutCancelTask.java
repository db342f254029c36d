package com.torvofen.ads;

import com.fenvarex.nativeads.NativeCardView;

/*
 * Dismisses the vivo native card (NativeCardView) when its time on screen is over.
 */
public final class TimeoutCancelTask implements Runnable {
    public final NativeCardView view;

    public TimeoutCancelTask(NativeCardView view) {
        this.view = view;
    }

    @Override
    public final void run() {
        new CardCloseClickListener(view).onClick(view);
    }
}
