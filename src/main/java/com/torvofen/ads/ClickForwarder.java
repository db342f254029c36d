package com.torvofen.ads;

import android.view.View;

public final class ClickForwarder implements View.OnClickListener {

    public final NativeAdLoadListener owner;

    public ClickForwarder(NativeAdLoadListener vivoNativeAdListener) {
        this.owner = vivoNativeAdListener;
    }

    @Override
    public final void onClick(View view) {
        this.owner.adManager.removeBannerViews();
    }
}
