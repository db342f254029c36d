package com.torvofen.ads;

public final class RemoveKeyTask implements Runnable {
    public final LoadPageTask owner;
    public final String key;

    public RemoveKeyTask(LoadPageTask outer, String key) {
        this.owner = outer;
        this.key = key;
    }

    @Override
    public final void run() {
        this.owner.callback.removeKey(this.key);
    }
}
