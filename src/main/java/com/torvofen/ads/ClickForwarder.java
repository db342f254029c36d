package com.torvofen.ads;

import android.view.View;

public final class ClickForwarder implements View.OnClickListener {

    public final VivoNativeAdListener owner;

    public ClickForwarder(VivoNativeAdListener vivoNativeAdListener) {
        this.owner = vivoNativeAdListener;
    }

    @Override
    public final void onClick(View view) {
        AdManager controller = this.owner.controller;
        String emptyKey = AdManager.EMPTY_KEY;
        controller.clearExpressViews();
    }
}
