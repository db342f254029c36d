package com.torvofen.ads;

import android.content.Context;

import com.bytedance.u.f.x.f;

import org.json.JSONObject;

/*
 * Sends a written crash report to the crash collector at crashUrl (a setting).
 */
public final class CrashUploader {
    public static CrashUploader instance;
    public static String crashUrl = "https://apmlog.snssdk.com/apm/collect/crash/";
    public final Context context;

    public CrashUploader(Context context) {
        this.context = context;
    }

    public ApiResult upload(String url, JSONObject report) {
        try {
            return f.oOOo0o(url, report.toString().getBytes("UTF-8"), f.u.GZIP, "application/json; charset=utf-8", true);
        } catch (Throwable e) {
            return new ApiResult(207, e);
        }
    }
}
