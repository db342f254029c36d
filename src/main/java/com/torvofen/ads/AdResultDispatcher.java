/*
 * Delivers a result code and a decoded message to an AdCallback when run.
 */
package com.torvofen.ads;

import com.android.gs.mad.AdCallback;

public final class AdResultDispatcher implements Runnable {
    public final AdCallback callback;
    public final int resultCode;

    public AdResultDispatcher(AdCallback sdkCb, int code) {
        this.callback = sdkCb;
        this.resultCode = code;
    }

    @Override
    public final void run() {
        // A null callback is skipped. Any Throwable from decoding or from the callback is
        // swallowed, so the posting thread never sees it.
        try {
            final AdCallback any = callback;
            if (null != any) {
                any.result(resultCode, CommonUtils.xorDecode(new byte[]{-84}, new byte[]{-102, 111, 61, -92, -95, -51, 102, 4}));
            }
        } catch (final Throwable ignored) {
        }
    }
}
