package com.torvofen.ads;

import com.android.gs.mad.AdCallback;

/**
 * Hands every result on to the reward chain it was made for.
 */
public final class ForwardingCallback extends AdCallback {
    public final AdChainCallback host;

    public ForwardingCallback(AdChainCallback host) {
        this.host = host;
    }

    @Override
    public final void result(int code, String msg) {
        host.result(code, msg);
    }
}
