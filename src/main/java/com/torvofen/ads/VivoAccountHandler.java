/*
 * Keeps a loggedIn flag in step with the vivo account callbacks. Login sets it and removes
 * LoginWaitScreen's overlay, logout clears it, and cancel changes nothing. login(activity) only
 * posts a LoginRunnable to the activity's UI thread.
 */
package com.torvofen.ads;

import android.app.Activity;

import com.vivo.unionsdk.open.VivoAccountCallback;

/**
 * Follows the vivo account: logging in removes the login wait screen (LoginWaitScreen).
 */
public final class VivoAccountHandler implements VivoAccountCallback {
    public boolean loggedIn;

    public final void login(Activity activity) {
        activity.runOnUiThread(new LoginRunnable());
    }

    @Override
    public final void onVivoAccountLogin(String userName, String openId, String authToken) {
        loggedIn = true;
        // The overlay is removed on each login callback, including repeated ones.
        LoginWaitScreen.removeFromParent(LoginWaitScreen.getInstance().overlayLayout);
    }

    @Override
    public final void onVivoAccountLogout(int code) {
        loggedIn = false;
    }

    @Override
    public final void onVivoAccountLoginCancel() {
    }
}
