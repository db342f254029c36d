package com.torvofen.ads;

/*
 * The interstitial batch's wait is over: flush what has come.
 */
public final class DeferredInvoker implements Runnable {
    public final InterstitialLoadBatch batcher;

    public DeferredInvoker(InterstitialLoadBatch batcher) {
        this.batcher = batcher;
    }

    @Override
    public final void run() {
        batcher.flushing = true;
        batcher.appendLog("");
    }
}
