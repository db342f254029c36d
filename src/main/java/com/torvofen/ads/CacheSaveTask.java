package com.torvofen.ads;

import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.util.concurrent.ConcurrentHashMap;

public final class CacheSaveTask implements Runnable {
    public final PrefsWriter owner;

    public CacheSaveTask(PrefsWriter prefsWriter) {
        owner = prefsWriter;
    }

    @Override
    public final void run() {
        SharedPrefStore sharedPrefStore = owner.store;
        synchronized (sharedPrefStore.lock) {
            ConcurrentHashMap concurrentHashMap = sharedPrefStore.cache;
            if (concurrentHashMap != null) {
                if (concurrentHashMap.size() > 0) {
                    ObjectOutputStream objectOutputStream = null;
                    OutputStream fileOutputStream = null;
                    try {
                        fileOutputStream = sharedPrefStore.context.openFileOutput(SharedPrefStore.FILE_NAME, 0);
                        objectOutputStream = new ObjectOutputStream(fileOutputStream);
                        objectOutputStream.writeObject(sharedPrefStore.cache);
                    } catch (Throwable th) {
                        // Closing the object stream also closes the file stream beneath it.
                        try {
                            if (objectOutputStream != null) {
                                objectOutputStream.close();
                            } else if (fileOutputStream != null) {
                                fileOutputStream.close();
                            }
                        } catch (Throwable th2) {
                        }
                        return;
                    }
                    try {
                        objectOutputStream.close();
                    } catch (Throwable th) {
                    }
                }
            }
        }
    }
}
