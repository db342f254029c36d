package com.torvofen.ads;

import java.util.ArrayList;

/*
 * An express ad batch: counts the loads that answered and hands over once all did or the wait is over.
 */
public final class RequestCounter {
    public final AdLoader owner;
    public final boolean persistent;
    public NativeAdPresenter pendingRequest;
    public final Runnable callbackHandler = new AdQueueFlusher(this, false);
    public final ArrayList results = new ArrayList();
    public final Object lock = new Object();
    public int expectedCount;
    public int answered;
    public boolean started;
    public String log = "";

    public RequestCounter(AdLoader owner, boolean persistent) {
        this.owner = owner;
        this.persistent = persistent;
    }

    public final void postResult(boolean fromCache) {
        owner.mainHandler.post(new AdQueueFlusher(this, fromCache));
    }

    // One load answered (msg is its error, or "")
    public final void count(String msg) {
        log = log + msg;
        answered++;
        if (answered >= expectedCount) {
            postResult(false);
        }
    }
}
