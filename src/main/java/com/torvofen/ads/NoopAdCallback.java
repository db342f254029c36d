package com.torvofen.ads;

import com.android.gs.mad.AdCallback;

public final class NoopAdCallback extends AdCallback {
    @Override
    public final void result(int statusCode, String message) {
    }
}
