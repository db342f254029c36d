package com.torvofen.ads;

import com.android.gs.mad.AdCallback;

public final class OverlayAdCallback extends AdCallback {
    @Override
    public final void result(int code, String element) {
        if (code == 4) {
            AdManager overlayManager = AdManager.getInstance();
            overlayManager.dismissOverlay();
        }
    }
}
