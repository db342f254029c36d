package com.torvofen.ads;

import android.content.Context;

import java.util.UUID;

/*
 * The running session crash reports are tied to.
 */
public final class AdRequestInfo {
    public final Context context;
    public final String sessionId = UUID.randomUUID().toString();

    public AdRequestInfo(Context context) {
        this.context = context;
    }

    public String getAdId() {
        return sessionId;
    }
}
