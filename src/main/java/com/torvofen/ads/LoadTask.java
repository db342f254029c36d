package com.torvofen.ads;

import android.content.Context;
import android.text.TextUtils;

import org.json.JSONObject;

/*
 * Fetches one key's placement config (worker thread): tries the main URL, then the fallback, decodes the reply,
 * applies the settings it carries and answers on the main thread ("" on failure).
 */
public final class LoadTask implements Runnable {
    // The key of the settings object a reply may carry
    public static final String SETTINGS_KEY = "settings";
    public final AdManager3 owner;
    public final Context context;
    public final String key;
    public final String extra;
    public final ResponseListener listener;

    public LoadTask(AdManager3 owner, Context context, String key, String extra, ResponseListener listener) {
        this.owner = owner;
        this.context = context;
        this.key = key;
        this.extra = extra;
        this.listener = listener;
    }

    @Override
    public final void run() {
        String json = "";
        try {
            String reply;
            try {
                reply = CommonUtils.postJsonWithParams(context, key, extra, false);
            } catch (Throwable e) {
                reply = CommonUtils.postJsonWithParams(context, key, extra, true);
            }
            json = StringDecoder.decodeBase64(reply);
            if (!TextUtils.isEmpty(json)) {
                JSONObject settings = new JSONObject(json).optJSONObject(SETTINGS_KEY);
                if (settings != null) {
                    owner.applySettings(settings);
                }
            }
        } catch (Throwable ignored) {
        }
        if (TextUtils.isEmpty(json)) {
            owner.mainHandler.post(new ResultNotifier(this));
        } else {
            owner.mainHandler.post(new NotifyRunnable(this, json));
        }
    }
}
