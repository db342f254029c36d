package com.torvofen.ads;

public final class CallbackRunner implements Runnable {
    public final CounterOwner target;

    public CallbackRunner(CounterOwner owner) {
        this.target = owner;
    }

    @Override
    public final void run() {
        CounterOwner owner = this.target;
        owner.loadEntries(owner.dayOfYear);
    }
}
