package com.torvofen.ads;

import android.content.Context;

import java.util.UUID;

/*
 * The running session crash reports are tied to.
 */
public final class CrashSession {
    public final Context context;
    public final String sessionId = UUID.randomUUID().toString();

    public CrashSession(Context context) {
        this.context = context;
    }

    public String getSessionId() {
        return sessionId;
    }
}
