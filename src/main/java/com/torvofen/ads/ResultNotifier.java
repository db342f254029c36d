package com.torvofen.ads;

public final class ResultNotifier implements Runnable {
    public final LoadTask owner;

    public ResultNotifier(LoadTask owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        ResponseListener listener = owner.listener;
        if (listener != null) {
            listener.onResult("");
        }
    }
}
