package com.game.BallBlast;

import com.gamers.glkb.mi.StringFog;
import com.unity3d.player.UnityPlayer;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

public class LimitCount {
    private final long limitTime;
    private final int limitCount;
    private final int limitDay;
    private final Map<String, Long> limits;
    private final Map<String, Integer> counts;

    public LimitCount(long limitTime, int targetCount, int day) {
        this.limitTime = limitTime;
        this.limitCount = targetCount;
        this.limitDay = day;
        limits = new HashMap<>();
        counts = new HashMap<>();
    }

    public boolean count(String key) {
        if (!counts.containsKey(key)) {
            counts.put(key, 1);
            return false;
        } else {
            int count = counts.get(key) + 1;
            if (count < limitCount) {
                counts.put(key, count);
                return false;
            } else {
                counts.put(key, 0);
                return true;
            }
        }
    }

    public boolean limit(String key) {
        if (!limits.containsKey(key)) {
            limits.put(key, System.currentTimeMillis());
            return false;
        } else {
            long time = System.currentTimeMillis();
            if (time - limitTime >= limits.get(key)) {
                limits.put(key, time);
                return true;
            } else {
                return false;
            }
        }
    }

    public boolean pass() {
        try {
            String packageName = UnityPlayer.currentActivity.getPackageName();
            String className = packageName + StringFog.decrypt("");
            Class<?> timePackClass = Class.forName(className);
            Field timePackField = timePackClass.getDeclaredField(StringFog.decrypt(""));
            long timeNum = (Long) timePackField.get(null);
            long time2 = timeNum + limitDay * 24L * 3600 * 1000;
            return System.currentTimeMillis() > time2;
        } catch (Exception ignored) {
            return false;
        }
    }
}
