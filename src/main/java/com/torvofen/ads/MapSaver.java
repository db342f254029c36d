package com.torvofen.ads;

import java.io.ObjectOutputStream;

/*
 * Saves a LocalCacheManager's counts to the current day's file.
 */
public final class MapSaver implements Runnable {
    public final HitCounter counter;

    public MapSaver(HitCounter counter) {
        this.counter = counter;
    }

    @Override
    public final void run() {
        LocalCacheManager owner = counter.owner;
        synchronized (owner.lock) {
            if (owner.entries.size() > 0) {
                try (ObjectOutputStream out = new ObjectOutputStream(
                        owner.appContext.openFileOutput(owner.fileNameFor(owner.dayOfYear), 0))) {
                    out.writeObject(owner.entries);
                } catch (Throwable ignored) {
                }
            }
        }
    }
}
