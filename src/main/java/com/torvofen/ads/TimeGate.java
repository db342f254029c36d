package com.torvofen.ads;

import android.os.SystemClock;

import java.util.HashMap;

/*
 * Lets each key through at most once per interval.
 */
public final class TimeGate {
    public static final HashMap<String, Long> lastTimes = new HashMap<>();

    // True, and stamps the time, unless the key was taken within the last ms
    public static synchronized boolean tryAcquire(String key, long ms) {
        long now = SystemClock.elapsedRealtime();
        Long last = lastTimes.get(key);
        if (last != null && now - last < ms) {
            return false;
        }
        lastTimes.put(key, now);
        return true;
    }

    public static boolean allow(String key, long ms) {
        return tryAcquire(key, ms);
    }
}
