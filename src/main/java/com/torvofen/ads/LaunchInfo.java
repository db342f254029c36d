package com.torvofen.ads;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONObject;

/*
 * The device and app facts the ad server's requests and log uploads carry (see AppDeviceInfo), and the launch count,
 * first launch and install time they report.
 */
public final class LaunchInfo {
    public final AppDeviceInfo info;
    public static long installTime;
    public static int launchCount;
    public static long firstLaunchTime;

    public LaunchInfo(AppDeviceInfo info) {
        this.info = info;
    }

    public static LaunchInfo collect(Context context, boolean forLog) {
        return new LaunchInfo(AppDeviceInfo.collect(context));
    }

    // Counts this launch in the app's preferences and remembers the time of the first one.
    public static void updateLaunchCount(Context context) {
        if (launchCount > 0) {
            return;
        }
        SharedPreferences prefs = context.getSharedPreferences("device_info", Context.MODE_PRIVATE);
        firstLaunchTime = prefs.getLong("first_launch_time", 0L);
        if (firstLaunchTime == 0L) {
            firstLaunchTime = System.currentTimeMillis();
        }
        launchCount = prefs.getInt("launch_count", 0) + 1;
        prefs.edit().putInt("launch_count", launchCount).putLong("first_launch_time", firstLaunchTime).apply();
    }

    public JSONObject toJsonSummary() {
        return info.toJson();
    }
}
