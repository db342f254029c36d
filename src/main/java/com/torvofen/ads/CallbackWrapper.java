package com.torvofen.ads;

import com.android.gs.mad.AdCallback;

/*
 * Passes the results of one vivo load on to the caller's callback.
 */
public class CallbackWrapper extends AdCallback {
    public final VivoAdEngine manager;
    public final AdCallback callback;

    public CallbackWrapper(VivoAdEngine manager, AdCallback callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void result(int code, String msg) {
        callback.result(code, msg);
    }
}
