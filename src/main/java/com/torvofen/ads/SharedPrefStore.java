/*
 * Keeps a string map in memory, filled on first use from a Java-serialized map in the app-private
 * file "shared_map". Callers run ensureLoaded, or ensureInitialized which does the same, before
 * using cache; later calls return at once.
 */
package com.torvofen.ads;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.ObjectInputStream;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/*
 * A string map kept in a private file: PrefsWriter writes it, CacheHolder reads it, CacheSaveTask and
 * MapSaveTask save it.
 */
public final class SharedPrefStore {
    public static final String FILE_NAME = "shared_map";

    public final Object lock = new Object();
    public final Context context;
    public final ConcurrentHashMap<String, String> cache = new ConcurrentHashMap<>();
    public boolean loaded = false;

    public SharedPrefStore(Context context) {
        // The application context is kept, so the store holds no reference to an Activity that
        // created it.
        this.context = context.getApplicationContext();
    }

    /** Loads the saved map once. */
    public final void ensureLoaded() {
        synchronized (lock) {
            if (loaded) {
                return;
            }
            // loaded is set before reading, so a missing or unreadable file is not tried again and
            // cache simply stays as it is.
            loaded = true;
            File file = context.getFileStreamPath(FILE_NAME);
            if (!file.exists()) {
                return;
            }
            try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
                Object map = in.readObject();
                if (map instanceof Map) {
                    // putAll overwrites, so a saved value replaces any value put into cache under
                    // the same key before the load.
                    cache.putAll((Map<String, String>) map);
                }
            } catch (Throwable ignored) {
            }
        }
    }

    public final void ensureInitialized() {
        ensureLoaded();
    }
}
