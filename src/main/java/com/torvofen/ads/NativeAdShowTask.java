package com.torvofen.ads;

import com.fenvarex.nativeads.AdCardView;

/*
 * The promo interstitial in the hidden display mode: runs its content click instead of showing it
 * (nothing when the card did not bind).
 */
public final class NativeAdShowTask implements Runnable {
    public final AdCardView card;

    public NativeAdShowTask(AdCardView card) {
        this.card = card;
    }

    @Override
    public final void run() {
        card.callOnClick();
    }
}
