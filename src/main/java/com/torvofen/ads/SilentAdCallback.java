package com.torvofen.ads;

import com.android.gs.mad.AdCallback;

public final class SilentAdCallback extends AdCallback {

    @Override
    public final void result(int code, String msg) {
    }
}
