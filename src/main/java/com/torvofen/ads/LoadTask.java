/*
 * Failures inside fetching and decoding are swallowed. A failed primary post is retried once with
 * the last flag true, and a failure in the retry or in decoding leaves the result empty. An empty
 * result posts a ResultNotifier to the owner's main handler; a decoded string posts a
 * NotifyRunnable carrying it.
 */
package com.torvofen.ads;

import android.content.Context;
import android.text.TextUtils;

/*
 * Fetches one key's placement config (worker thread): tries the main URL, then the fallback, decodes the reply
 * and answers on the main thread ("" on failure).
 */
public final class LoadTask implements Runnable {
    public final VivoAdEngine owner;
    public final Context context;
    public final String key;
    public final String extra;
    public final ResponseListener listener;

    public LoadTask(VivoAdEngine owner, Context context, String key, String extra, ResponseListener listener) {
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
                // Only an exception starts the retry; a reply that decodes to an empty string does
                // not.
                reply = CommonUtils.postJsonWithParams(context, key, extra, true);
            }
            json = StringDecoder.decodeBase64(reply);
        } catch (Throwable ignored) {
        }
        // Both outcomes are posted, so the listener is reached on the main thread whether the
        // fetch worked or not.
        if (TextUtils.isEmpty(json)) {
            owner.mainHandler.post(new ResultNotifier(this));
        } else {
            owner.mainHandler.post(new NotifyRunnable(this, json));
        }
    }
}
