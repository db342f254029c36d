package com.torvofen.ads;

/*
 * A scheduled step of a frame player (PlaybackHolder).
 */
public abstract class HolderTask implements Runnable {
    public final PlaybackHolder holder;

    public HolderTask(PlaybackHolder holder) {
        this.holder = holder;
    }

    public abstract void onTick();

    @Override
    public void run() {
        onTick();
    }
}
