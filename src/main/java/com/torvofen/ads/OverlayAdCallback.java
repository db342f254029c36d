/*
 * Closes the overlay through the shared AdManager when the callback reports code 4; other codes
 * are ignored.
 */
package com.torvofen.ads;

import com.android.gs.mad.AdCallback;

public final class OverlayAdCallback extends AdCallback {
    @Override
    public final void result(int code, String msg) {
        if (code == 4) {
            AdManager.getInstance().dismissOverlay();
        }
    }
}
