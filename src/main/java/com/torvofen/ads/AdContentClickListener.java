package com.torvofen.ads;

import android.text.TextUtils;
import android.view.View;

import com.fenvarex.nativeads.PromoBannerView;

/*
 * A tap on the promo banner: the ad click.
 */
public final class AdContentClickListener implements View.OnClickListener {
    public final PromoBannerView ad;

    public AdContentClickListener(PromoBannerView ad) {
        this.ad = ad;
    }

    @Override
    public final void onClick(View view) {
        if (ad.adInfo != null) {
            ad.adInfo.reportClick(TextUtils.isEmpty(ad.actionUrl) ? ad.webUrl : ad.actionUrl);
        }
    }
}
