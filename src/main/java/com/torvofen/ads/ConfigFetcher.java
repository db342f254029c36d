/*
 * Runs each post on one shared background thread, so requests run one at a time in the order they
 * were submitted. The answer is then handed to the callback through a main-looper handler.
 */
package com.torvofen.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Fetches a remote setting off the main thread and answers on the main thread ("" on failure).
 */
public final class ConfigFetcher {
    /**
     * A single thread means a slow request delays every request queued after it.
     */
    public static Executor executor = Executors.newSingleThreadExecutor();
    public static Handler handler = new Handler(Looper.getMainLooper());

    public static void request(final Activity activity, final String key, final String extra, final StringCallback callback) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                String answer;
                try {
                    // Any throwable from the post becomes "", so the callback is called exactly
                    // once either way.
                    answer = CommonUtils.postJsonWithParams(activity, key, extra, false);
                } catch (Throwable e) {
                    answer = "";
                }
                // Copied into a final local so the main-thread runnable can capture it.
                final String result = answer;
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onResult(result);
                    }
                });
            }
        });
    }
}
