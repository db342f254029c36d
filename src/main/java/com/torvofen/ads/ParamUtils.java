package com.torvofen.ads;

import android.text.TextUtils;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;

/*
 * Reads a parameter set (a JSON object, as text or parsed) into a map.
 */
public final class ParamUtils {

    public static void fill(Object params, HashMap out) {
        try {
            if (params == null || (params instanceof String && TextUtils.isEmpty((String) params))) {
                return;
            }
            JSONObject json = params instanceof JSONObject ? (JSONObject) params : new JSONObject(params.toString());
            Iterator<String> keys = json.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                out.put(key, json.opt(key));
            }
        } catch (Throwable ignored) {
        }
    }
}
