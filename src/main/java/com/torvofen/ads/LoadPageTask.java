package com.torvofen.ads;

/*
 * A page load whose callback is told which cached key to drop (RemoveKeyTask).
 */
public final class LoadPageTask {
    public Callback callback;

    public interface Callback {
        void removeKey(String key);
    }
}
