package com.torvofen.ads;

import android.os.Handler;

public abstract class HandlerTask implements Runnable {

    public final long delayMillis;

    public final long intervalMillis;

    public Handler handler;

    public HandlerTask(Handler handler, long delayMillis, long intervalMillis) {
        this.handler = handler;
        this.delayMillis = delayMillis;
        this.intervalMillis = intervalMillis;
    }
}
