package com.torvofen.ads;

import android.view.View;

public final class ClickForwarder implements View.OnClickListener {

    public final NativeAdLoadListener owner;

    public ClickForwarder(NativeAdLoadListener vivoNativeAdListener) {
        this.owner = vivoNativeAdListener;
    }

    @Override
    public final void onClick(View view) {
        AdManager3 controller = this.owner.adManager;
        String emptyKey = AdManager3.EMPTY_KEY;
        controller.removeBannerViews();
    }
}
