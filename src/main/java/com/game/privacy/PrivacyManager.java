/*
 * Keeps the user's privacy agreement. Until the agreement is stored it shows the PrivacyDialog;
 * its enter button stores the agreement, then the registered PrivacyCallBack and the launcher's
 * hook (StartActivity.sUserAgreedPrivacyCallback) are told. Both are told once per process; a
 * callback set after that is told at once. It also holds the dialog's settings (enter button
 * height in dp, window gravity) and opens the privacy page.
 */
package com.game.privacy;

import android.app.Activity;
import android.content.SharedPreferences;
import android.view.Gravity;
import android.view.View;

import com.fenvarex.nativeads.AdBaseLayout;
import com.google.game.StartActivity;
import com.torvofen.ads.ViewIds;

public class PrivacyManager {
    private static final String PREFS_NAME = "privacy";
    private static final String KEY_AGREED = "agreed";
    /** Address of the privacy page; none is known, so the page closes at once. */
    public static String privacyUrl = "";

    private static PrivacyManager instance;
    private PrivacyCallBack privacyCallBack;
    private boolean agreed;
    private int dialogEnterBtnHeight = 45;
    private int dialogGravity = Gravity.CENTER;

    public static synchronized PrivacyManager getInstance() {
        if (instance == null) {
            instance = new PrivacyManager();
        }
        return instance;
    }

    public void setPrivacyCallBack(PrivacyCallBack callBack) {
        privacyCallBack = callBack;
        if (agreed && callBack != null) {
            callBack.result(true);
        }
    }

    public void showFloatPrivacy(Activity activity) {
        if (agreed) {
            return;
        }
        final SharedPreferences prefs = activity.getSharedPreferences(PREFS_NAME, 0);
        if (prefs.getBoolean(KEY_AGREED, false)) {
            onAgreed();
            return;
        }
        final PrivacyDialog dialog = new PrivacyDialog(activity);
        dialog.findViewById(ViewIds.btn_enter).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                prefs.edit().putBoolean(KEY_AGREED, true).apply();
                dialog.dismiss();
                onAgreed();
            }
        });
        dialog.show();
    }

    private void onAgreed() {
        agreed = true;
        if (privacyCallBack != null) {
            privacyCallBack.result(true);
        }
        if (StartActivity.sUserAgreedPrivacyCallback != null) {
            StartActivity.sUserAgreedPrivacyCallback.userAgreed();
        }
    }

    public void gotoPrivacyActivity(Activity activity) {
        AdBaseLayout.openWebPage(activity, privacyUrl);
    }

    public int getDialogEnterBtnHeight() {
        return dialogEnterBtnHeight;
    }

    public int getDialogGravity() {
        return dialogGravity;
    }
}
