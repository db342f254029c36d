package com.torvofen.ads;

import com.android.gs.mad.AdCallback;

/*
 * Passes splash results on and, after the first close (2) or failure (3), sends 8 once.
 */
public final class SplashResultWrapper extends AdCallback {
    public final AdCallback callback;
    public boolean ended;

    public SplashResultWrapper(AdCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void result(int code, String msg) {
        callback.result(code, msg);
        if ((code == 2 || code == 3) && !ended) {
            ended = true;
            callback.result(8, msg);
        }
    }
}
