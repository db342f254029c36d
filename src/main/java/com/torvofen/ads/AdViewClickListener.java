package com.torvofen.ads;

import android.view.View;

import com.android.gs.mad.AdCallback;
import com.fenvarex.nativeads.PromoBannerView;

public final class AdViewClickListener implements View.OnClickListener {
    public final PromoBannerView ad;

    public AdViewClickListener(PromoBannerView ad) {
        this.ad = ad;
    }

    @Override
    public final void onClick(View view) {
        AdEventReporter adInfo = ad.adInfo;
        if (adInfo != null) {
            adInfo.manager.clearBannerViews();
            AdManager manager = adInfo.manager;
            AdCallback callback = adInfo.listener;
            manager.mainHandler.post(new AdResultDispatcher(callback, 2));
        }
    }
}
