package com.torvofen.ads;

import com.android.gs.mad.AdCallback;
import com.android.gs.mad.Constans;

public final class InterstitialCallback extends AdCallback {
    public final AdSequenceCallback host;
    public final int action;

    public InterstitialCallback(AdSequenceCallback owner, int flag) {
        host = owner;
        action = flag;
    }

    @Override
    public final void result(int code, String msg) {
        if (2 == code) {
            VivoAdHelper.loadNativeAd(host.adManager.mActivity, new EmptyAdCallback(), Constans.DEFAULT_INTERSTIAL_POSITION_ID);
        }
        host.result(code, msg);
    }
}
