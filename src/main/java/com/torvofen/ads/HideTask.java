package com.torvofen.ads;

import android.view.View;
import android.widget.LinearLayout;

/*
 * Shows the login wait screen's white panel after the first seconds of waiting.
 */
public final class HideTask implements Runnable {
    public final PromoDialog dialog;
    public final LinearLayout panel;

    public HideTask(PromoDialog dialog, LinearLayout panel) {
        this.dialog = dialog;
        this.panel = panel;
    }

    @Override
    public final void run() {
        panel.setVisibility(View.VISIBLE);
    }
}
