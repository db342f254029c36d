package com.torvofen.ads;

import java.io.ObjectOutputStream;

/*
 * Saves an ObjectCache's map to its file.
 */
public final class MapWriter implements Runnable {
    public final SharedMapEditor editor;

    public MapWriter(SharedMapEditor editor) {
        this.editor = editor;
    }

    @Override
    public final void run() {
        ObjectCache owner = editor.cache;
        synchronized (owner.lock) {
            if (owner.cache.size() > 0) {
                try (ObjectOutputStream out = new ObjectOutputStream(
                        owner.context.openFileOutput(ObjectCache.cacheFileName, 0))) {
                    out.writeObject(owner.cache);
                } catch (Throwable ignored) {
                }
            }
        }
    }
}
