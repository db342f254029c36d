package com.torvofen.ads;

import org.json.JSONException;
import org.json.JSONObject;

/*
 * A crash report being assembled: its JSON body and the header (ReportBuilder) attached to it.
 */
public final class CrashReport {
    public final JSONObject json = new JSONObject();

    public void put(String key, Object value) {
        try {
            json.put(key, value);
        } catch (JSONException ignored) {
        }
    }

    public void attachReport(ReportBuilder builder) {
        put("header", builder.json);
    }
}
