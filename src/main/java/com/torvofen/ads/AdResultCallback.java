/*
 * Receives an ad result code and, only for code 4, reads VivoAdHelper.enabled.
 */
package com.torvofen.ads;

import com.android.gs.mad.AdCallback;

public final class AdResultCallback extends AdCallback {
    @Override
    public final void result(int code, String msg) {
        if (4 == code) {
            boolean enabled = VivoAdHelper.enabled;
        }
    }
}
