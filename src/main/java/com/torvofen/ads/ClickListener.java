package com.torvofen.ads;

import android.view.View;

public final class ClickListener implements View.OnClickListener {
    public final AdRequestState owner;

    public ClickListener(AdRequestState context) {
        this.owner = context;
    }

    @Override
    public final void onClick(View view) {
        this.owner.adConfig.handleClick();
    }
}
