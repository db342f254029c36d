package com.torvofen.ads;

import com.fenvarex.nativeads.PromoBannerView;

/*
 * The promo banner in the hidden display mode: runs its content click instead of showing it
 * (nothing when the banner did not bind).
 */
public final class AdClickHandler implements Runnable {
    public final PromoBannerView ad;

    public AdClickHandler(PromoBannerView ad) {
        this.ad = ad;
    }

    @Override
    public final void run() {
        if (ad.clickListener != null) {
            new AdContentClickListener(ad).onClick(ad);
        }
    }
}
