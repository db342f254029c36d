/*
 * Reports one ad click for the card it was built with, sending the card's landing URL when that is
 * non-empty and its click URL otherwise; without ad info nothing is reported.
 */
package com.torvofen.ads;

import android.text.TextUtils;
import android.view.View;

import com.fenvarex.nativeads.AdCardView;

/*
 * A tap on the promo interstitial: the ad click.
 */
public final class PostClickListener implements View.OnClickListener {
    public final AdCardView card;

    public PostClickListener(AdCardView card) {
        this.card = card;
    }

    @Override
    public final void onClick(View view) {
        if (card.adInfo != null) {
            card.adInfo.reportClick(TextUtils.isEmpty(card.landingUrl) ? card.clickUrl : card.landingUrl);
        }
    }
}
