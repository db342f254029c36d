package com.torvofen.ads;

import android.view.View;

import com.fenvarex.nativeads.DraggableAdView;

public final class ViewClickHandler implements View.OnClickListener {
    public final DraggableAdView host;

    public ViewClickHandler(DraggableAdView owner) {
        host = owner;
    }

    @Override
    public final void onClick(View view) {
        AdSession info = host.adInfo;
        if (info == null) {
            return;
        }
        info.manager.dismissOverlay();
        AdManager mgr = info.manager;
        mgr.mainHandler.post(new AdResultDispatcher(info.listener, 2));
    }
}
