/*
 * Turns a JSON response string into a native-ad request: it reads an integer code and two string
 * values, then either asks the AdManager to show the native ad or posts result 3 to the callback
 * on the host's main handler. Each JSON key comes from CommonUtils.xorDecode.
 */
package com.torvofen.ads;

import android.app.Activity;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.android.gs.mad.AdCallback;

import org.json.JSONObject;

/**
 * Keeps the context of one native-ad request so that the response can be routed back to that
 * request's callback and container.
 */
public final class NativeConfigHandler implements ResponseListener {
    public final AdCallback callback;
    public final Activity activity;
    public final ViewGroup container;
    public final AdManager host;

    public NativeConfigHandler(AdManager host, AdCallback callback, Activity activity, ViewGroup container) {
        this.host = host;
        this.callback = callback;
        this.activity = activity;
        this.container = container;
    }

    @Override
    public final void onResult(String response) {
        try {
            // A null or empty response counts as failure and sends result 3, the same code as a
            // parse error.
            if (TextUtils.isEmpty(response)) {
                this.host.mainHandler.post(new AdResultDispatcher(this.callback, 3));
                return;
            }
            JSONObject json = new JSONObject(response);
            int code = json.optInt(CommonUtils.xorDecode(new byte[]{},
                    new byte[]{}));
            json.optInt(CommonUtils.xorDecode(new byte[]{},
                    new byte[]{}));
            json.optInt(CommonUtils.xorDecode(new byte[]{},
                    new byte[]{}));
            String extraValue = json.optString(CommonUtils.xorDecode(new byte[]{},
                    new byte[]{}));
            String bannerValue = json.optString(CommonUtils.xorDecode(new byte[]{},
                    new byte[]{}));
            // The ad is shown only when the code is nonzero and the banner value is non-empty; for
            // example, a code of 0 sends result 3 whatever the banner value is.
            if (code != 0 && !TextUtils.isEmpty(bannerValue)) {
                if (!TextUtils.isEmpty(bannerValue)) {
                    this.host.showNativeAd(this.activity, bannerValue, extraValue, this.container, this.callback);
                    return;
                }
            } else {
                this.host.mainHandler.post(new AdResultDispatcher(this.callback, 3));
            }
        } catch (Throwable ignored) {
            // Catches any Throwable from parsing or from showNativeAd and reports it with the same
            // result 3.
            this.host.mainHandler.post(new AdResultDispatcher(this.callback, 3));
        }
    }
}
