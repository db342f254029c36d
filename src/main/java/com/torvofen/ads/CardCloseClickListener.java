package com.torvofen.ads;

import android.view.View;

import com.fenvarex.nativeads.NativeCardView;

/*
 * The close pill of the vivo native card (NativeCardView): closes the ad through its listener.
 */
public final class CardCloseClickListener implements View.OnClickListener {
    public final NativeCardView view;

    public CardCloseClickListener(NativeCardView view) {
        this.view = view;
    }

    @Override
    public final void onClick(View v) {
        view.mainHandler.removeCallbacks(view.dismissTask);
        if (view.adListener != null) {
            view.adListener.onClick(view);
        }
    }
}
