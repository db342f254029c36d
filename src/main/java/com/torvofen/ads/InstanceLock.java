package com.torvofen.ads;

import java.util.HashMap;
import java.util.Map;

/*
 * Start times of running actions, keyed by action, for one owner.
 */
public final class InstanceLock {
    public final Object owner;
    public final Object lock = new Object();
    public final Map<String, Long> timestamps = new HashMap<>();

    public InstanceLock(Object owner) {
        this.owner = owner;
    }

    // The tracker may only be used while its owner lives
    public final void checkOwner(Object owner) {
        if (owner == null) {
            throw new IllegalStateException("owner released");
        }
    }
}
