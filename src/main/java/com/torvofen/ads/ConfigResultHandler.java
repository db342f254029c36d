package com.torvofen.ads;

import android.text.TextUtils;

import org.json.JSONObject;

public final class ConfigResultHandler implements StringCallback {

    public final AdManager owner;

    public ConfigResultHandler(AdManager owner) {
        this.owner = owner;
    }

    @Override
    public final void onResult(String result) {

        try {
            if (!TextUtils.isEmpty(result)) {
                JSONObject obj = new JSONObject(result);
                String configValue = obj.optString(CommonUtils.xorDecode(new byte[]{},
                        new byte[]{}));
                owner.adsEnabled = (obj.optInt(CommonUtils.xorDecode(new byte[]{}, new byte[]{}), owner.adsEnabled ? 1 : 0) == 1);

                owner.tracker.track(configValue);
            }
        } catch (Throwable t) {
            // ignored
        }

    }

}
