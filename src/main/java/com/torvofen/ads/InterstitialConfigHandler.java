/*
 * Handles a config reply for an interstitial by parsing it as JSON. Only a non-zero code together
 * with a non-empty value leads to AdManager.showInterstitial, with the value and the extra field.
 * Every other outcome posts result 3 through the manager's main handler: an empty reply, code 0,
 * an empty value or any throw.
 */
package com.torvofen.ads;

import android.app.Activity;
import android.text.TextUtils;

import com.android.gs.mad.AdCallback;

import org.json.JSONObject;

public final class InterstitialConfigHandler implements ResponseListener {

    public final AdCallback callback;
    public final AdManager adController;
    public final Activity activity;

    public InterstitialConfigHandler(AdManager adController, AdCallback callback, Activity activity) {
        this.adController = adController;
        this.callback = callback;
        this.activity = activity;
    }

    @Override
    public final void onResult(String s) {
        try {
            if (TextUtils.isEmpty(s)) {
                adController.mainHandler.post(new AdResultDispatcher(callback, 3));
                return;
            }
            JSONObject jsonObject = new JSONObject(s);
            // optInt and optString give 0 and "" for missing keys, so a reply without a code
            // counts as failure.
            int code = jsonObject.optInt(CommonUtils.xorDecode(new byte[]{},
                    new byte[]{}));
            jsonObject.optInt(CommonUtils.xorDecode(new byte[]{},
                    new byte[]{}));
            jsonObject.optInt(CommonUtils.xorDecode(new byte[]{},
                    new byte[]{}));
            String extra = jsonObject.optString(CommonUtils.xorDecode(new byte[]{},
                    new byte[]{}));
            String value = jsonObject.optString(CommonUtils.xorDecode(new byte[]{},
                    new byte[]{}));
            if (code == 0 || TextUtils.isEmpty(value)) {
                adController.mainHandler.post(new AdResultDispatcher(callback, 3));
            } else if (!TextUtils.isEmpty(value)) {
                adController.showInterstitial(activity, value, callback, extra);
            }
        } catch (Throwable unused) {
            // Catches Throwable, so malformed JSON and a throw inside showInterstitial both end in
            // code 3.
            adController.mainHandler.post(new AdResultDispatcher(callback, 3));
        }
    }
}
