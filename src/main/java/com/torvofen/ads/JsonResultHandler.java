/*
 * Turns the reply into either a shown overlay ad or a result of 3 posted to the callback on the
 * main handler. The JSON reply gives a code, an extra field and a value. A non-zero code with a
 * non-empty value goes to showOverlayAd together with the extra field. A parse error or any other
 * throwable is swallowed, and the callback then hears nothing.
 */
package com.torvofen.ads;

import android.app.Activity;
import android.text.TextUtils;

import org.json.JSONObject;

/*
 * The reply of the floating-promo config request (CommonUtils.showAd), in InterstitialConfigHandler's format:
 * shows the promo floating ad, or tells the callback 3.
 */
public final class JsonResultHandler implements ResponseListener {
    public final AdManager adController;
    public final OverlayAdCallback callback;
    public final Activity activity;

    public JsonResultHandler(AdManager adController, OverlayAdCallback callback, Activity activity) {
        this.adController = adController;
        this.callback = callback;
        this.activity = activity;
    }

    @Override
    public final void onResult(String s) {
        try {
            if (TextUtils.isEmpty(s)) {
                // An empty reply gets the same result 3 as a zero code or an empty value.
                adController.mainHandler.post(new AdResultDispatcher(callback, 3));
                return;
            }
            JSONObject jsonObject = new JSONObject(s);
            int code = jsonObject.optInt(CommonUtils.xorDecode(new byte[]{}, new byte[]{}));
            String extra = jsonObject.optString(CommonUtils.xorDecode(new byte[]{}, new byte[]{}));
            String value = jsonObject.optString(CommonUtils.xorDecode(new byte[]{}, new byte[]{}));
            if (code == 0 || TextUtils.isEmpty(value)) {
                adController.mainHandler.post(new AdResultDispatcher(callback, 3));
            } else {
                adController.showOverlayAd(activity, value, callback, extra);
            }
        } catch (Throwable ignored) {
        }
    }
}
