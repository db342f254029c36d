package com.torvofen.ads;

import android.text.TextUtils;
import android.util.ArrayMap;

import org.json.JSONObject;

import java.util.Iterator;

/*
 * The promo config's state codes: which keys the server marked as blocked.
 */
public final class AdConfigState {
    // The last config value tracked ("" = nothing blocks)
    public String adUnitId = "";
    // The key of this install within the codes
    public String currentKey = "";
    public final Object codes = new ArrayMap<String, Integer>();

    // The config is a JSON object of key -> state code
    public void track(String configValue) {
        adUnitId = configValue;
        ArrayMap<String, Integer> map = (ArrayMap<String, Integer>) codes;
        map.clear();
        try {
            JSONObject obj = new JSONObject(configValue);
            Iterator<String> keys = obj.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                map.put(key, obj.optInt(key));
            }
        } catch (Throwable ignored) {
        }
    }

    // True when this install's code blocks the promo ads
    public boolean isReady() {
        ArrayMap<String, Integer> map = (ArrayMap<String, Integer>) codes;
        if (TextUtils.isEmpty(adUnitId) || !map.containsKey(currentKey)) {
            return false;
        }
        int code = map.get(currentKey);
        return code == 100 || isBlockedCode(code);
    }

    // Codes beyond 100 that block are not known to this build
    public static boolean isBlockedCode(int code) {
        return false;
    }
}
