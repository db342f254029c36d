package com.torvofen.ads;

import android.view.View;

/**
 * The login wait screen's overlay (LoginWaitScreen): takes the clicks so the game below gets none.
 */
public final class OverlayClickListener implements View.OnClickListener {
    public final PrivacyAgreedCallback host;

    public OverlayClickListener(PrivacyAgreedCallback host) {
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
    }
}
