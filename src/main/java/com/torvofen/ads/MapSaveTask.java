package com.torvofen.ads;

import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.util.concurrent.ConcurrentHashMap;

public final class MapSaveTask implements Runnable {

    public final PrefsWriter owner;

    public MapSaveTask(PrefsWriter storeWriter) {
        owner = storeWriter;
    }

    @Override
    public final void run() {
        SharedPrefStore owner = this.owner.store;
        synchronized (owner.lock) {
            ConcurrentHashMap cache = owner.cache;
            if (cache != null && cache.size() > 0) {
                OutputStream fileOutputStream = null;
                ObjectOutputStream objectOutputStream = null;
                try {
                    fileOutputStream = owner.context.openFileOutput(SharedPrefStore.FILE_NAME, 0);
                    objectOutputStream = new ObjectOutputStream(fileOutputStream);
                    objectOutputStream.writeObject(owner.cache);
                } catch (Throwable th) {
                    // Close whichever stream was opened before the failure.
                    try {
                        if (objectOutputStream != null) {
                            objectOutputStream.close();
                        } else if (fileOutputStream != null) {
                            fileOutputStream.close();
                        }
                    } catch (Throwable e2) {
                    }
                    return;
                }
                try {
                    objectOutputStream.close();
                } catch (Throwable ignored) {
                }
            }
        }
    }
}
