package com.torvofen.ads;

import android.os.SystemClock;

public final class TimestampTracker {
    public final InstanceLock instance;

    public TimestampTracker(InstanceLock instance) {
        this.instance = instance;
    }

    public final void markStart(String action) {
        this.instance.checkOwner(this.instance.owner);
        synchronized (this.instance.lock) {
            this.instance.timestamps.put(action, SystemClock.elapsedRealtime());
        }
    }

    public final void markEnd(String action) {
        this.instance.checkOwner(this.instance.owner);
        synchronized (this.instance.lock) {
            this.instance.timestamps.remove(action);
        }
    }
}
