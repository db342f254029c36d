/*
 * Holds mutable state with no logic of its own. Timing comes from a Config, while the frame index,
 * next time, the active, paused and visible flags, the scheduler with its pending future and a
 * Handler are all public fields that outside code sets.
 */
package com.torvofen.ads;

import android.os.Handler;

import java.util.ArrayList;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;

/*
 * The state of a frame player driven by ShowTimerTask.
 */
public class PlaybackHolder {
    // Frame timing of the played sequence
    public interface Config {
        /**
         * Takes a frame index, so each frame can have its own delay.
         */
        long getDelay(int index);

        int getCurrentIndex();

        int getCount();

        int getRepeat();

        int getThreshold();
    }

    public Config config;
    public int index;
    public long nextTime;
    public boolean active;
    public boolean paused;
    public boolean visible;
    public ScheduledThreadPoolExecutor scheduler;
    public ScheduledFuture<?> future;
    public final ArrayList pendingItems = new ArrayList();
    public Handler handler;

    /**
     * Reports only the visible flag; it does not look at active or paused.
     */
    public boolean isVisible() {
        return visible;
    }
}
