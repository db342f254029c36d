/*
 * Delivers messages on the given looper to a callback that is held only weakly, so a queued
 * message never keeps the callback's owner alive; once the callback has been collected, messages
 * are dropped silently.
 */
package com.torvofen.ads;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

// A Handler that does not keep its callback alive
public class WeakHandler extends Handler {
    private final WeakReference<MessageCallback> callback;

    public WeakHandler(Looper looper, MessageCallback callback) {
        super(looper);
        this.callback = new WeakReference<>(callback);
    }

    @Override
    public void handleMessage(Message msg) {
        MessageCallback cb = callback.get();
        if (cb != null) {
            cb.handleMsg(msg);
        }
    }

    public interface MessageCallback {
        void handleMsg(Message msg);
    }
}
