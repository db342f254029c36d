package com.torvofen.ads;

import android.view.View;

/*
 * The close control of a vivo native-ad view: the listener closes the ad.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final ActionHost owner;

    public ActionClickListener(ActionHost owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        owner.onAdClose();
    }
}
