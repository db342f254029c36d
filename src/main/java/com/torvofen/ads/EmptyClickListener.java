package com.torvofen.ads;

import android.view.View;

/*
 * The close control's listener when the caller gave none: taps do nothing.
 */
public final class EmptyClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
    }
}
