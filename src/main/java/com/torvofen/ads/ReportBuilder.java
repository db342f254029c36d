/*
 * Builds a crash report header as one JSONObject: create seeds it with the app's package name, and
 * each setter adds one value under a fixed key.
 */
package com.torvofen.ads;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

/*
 * The header of a crash report: which app and session it comes from.
 */
public final class ReportBuilder {
    public final JSONObject json = new JSONObject();

    public static ReportBuilder create(Context context) {
        ReportBuilder builder = new ReportBuilder();
        builder.put("package", context.getPackageName());
        return builder;
    }

    public void setAppId(Object appId) {
        // JSONObject.put with a null value removes the key, so passing null clears an earlier app
        // id rather than storing a null.
        put("aid", appId);
    }

    public void setAppKey(String appKey) {
        put("app_key", appKey);
    }

    public void setSessionId(String sessionId) {
        put("session_id", sessionId);
    }

    /**
     * JSONObject.put throws only for a null key or a non-finite number, so a failed put is dropped
     * and the header just lacks that field.
     */
    private void put(String key, Object value) {
        try {
            json.put(key, value);
        } catch (JSONException ignored) {
        }
    }
}
