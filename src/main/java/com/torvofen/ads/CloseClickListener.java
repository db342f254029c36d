package com.torvofen.ads;

import android.view.View;

import com.fenvarex.nativeads.AdCardView;

/*
 * The X of the promo interstitial: closes it and tells the callback 2.
 */
public final class CloseClickListener implements View.OnClickListener {
    public final AdCardView card;

    public CloseClickListener(AdCardView card) {
        this.card = card;
    }

    @Override
    public final void onClick(View view) {
        AdEventReporter info = card.adInfo;
        if (info != null) {
            info.manager.dismissInterstitial();
            info.manager.mainHandler.post(new AdResultDispatcher(info.listener, 2));
        }
    }
}
