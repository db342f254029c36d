package com.torvofen.ads;

import android.view.View;

/**
 * The login wait screen's button (LoginWaitScreen): tries the vivo login again.
 */
public final class ButtonClickListener implements View.OnClickListener {
    public final PrivacyAgreedCallback host;

    public ButtonClickListener(PrivacyAgreedCallback host) {
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        SharedDefaults.instance.login(host.manager.getActivity());
    }
}
