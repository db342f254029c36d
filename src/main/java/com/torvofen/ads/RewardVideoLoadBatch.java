package com.torvofen.ads;

import java.util.ArrayList;

/*
 * A reward video batch: counts the loads that answered and hands over once all did or the wait is over.
 */
public final class RewardVideoLoadBatch {
    public final AdLoader host;
    public AdReadyHandler callback;
    public final Runnable writer = new ResultReporter(this);
    public final ArrayList items = new ArrayList();
    public final Object lock = new Object();
    public int threshold;
    public int count;
    public boolean forceFlush;
    public boolean scheduled;
    public String log = "";

    public RewardVideoLoadBatch(AdLoader host) {
        this.host = host;
    }

    public final void append(int answered, String entry) {
        log = log + entry;
        count += answered;
        if (count >= threshold || threshold == 0 || forceFlush) {
            host.mainHandler.post(new AdCompleteTask(this, false));
        }
    }
}
