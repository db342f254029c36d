package com.torvofen.ads;

import com.android.gs.mad.AdCallback;

public final class RewardAdCallback extends AdCallback {

    @Override
    public final void result(int code, String message) {
        if (4 == code) {
            AdBridge.initAd();
        }
    }
}
