package com.torvofen.ads;

import android.text.TextUtils;
import android.view.View;

import com.fenvarex.nativeads.DraggableAdView;

/*
 * A tap on the promo floating ad: the ad click.
 */
public final class AdClickListener implements View.OnClickListener {
    public final DraggableAdView ad;

    public AdClickListener(DraggableAdView ad) {
        this.ad = ad;
    }

    @Override
    public final void onClick(View view) {
        if (ad.adInfo != null) {
            ad.adInfo.reportClick(TextUtils.isEmpty(ad.landingUrl) ? ad.sourceUrl : ad.landingUrl);
        }
    }
}
