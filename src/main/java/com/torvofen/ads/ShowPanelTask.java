package com.torvofen.ads;

import android.view.View;
import android.widget.LinearLayout;

/*
 * Shows the login wait screen's white panel after the first seconds of waiting.
 */
public final class ShowPanelTask implements Runnable {
    public final LoginWaitScreen dialog;
    public final LinearLayout panel;

    public ShowPanelTask(LoginWaitScreen dialog, LinearLayout panel) {
        this.dialog = dialog;
        this.panel = panel;
    }

    @Override
    public final void run() {
        panel.setVisibility(View.VISIBLE);
    }
}
