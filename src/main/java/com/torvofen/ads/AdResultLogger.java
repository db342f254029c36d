package com.torvofen.ads;

import com.android.gs.mad.AdCallback;

public final class AdResultLogger extends AdCallback {
    @Override
    public final void result(int statusCode, String message) {
        if (statusCode == 4) {
            boolean enabled = VivoAdHelper.enabled;
        }
    }
}
