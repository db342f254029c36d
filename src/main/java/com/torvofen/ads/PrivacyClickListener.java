package com.torvofen.ads;

import android.app.Activity;
import android.view.View;

import com.game.privacy.PrivacyManager;

public final class PrivacyClickListener implements View.OnClickListener {
    public final Activity activity;

    public PrivacyClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        PrivacyManager.getInstance().gotoPrivacyActivity(this.activity);
    }
}
