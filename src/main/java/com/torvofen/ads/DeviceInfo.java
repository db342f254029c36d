package com.torvofen.ads;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.os.Process;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/*
 * What a crash report carries about the device, memory and process, and the hooks told of each crash
 * (GlobalState.deviceInfo): an optional filter and the crash callbacks.
 */
public final class DeviceInfo {
    public UncaughtExceptionFilter filter;
    public final List<CrashCallback> crashCallbacks = new CopyOnWriteArrayList<>();

    public static String getProcessName(Context context) {
        return CommonUtils.getProcessName(context);
    }

    public static void addBaseInfo(JSONObject json) throws JSONException {
        json.put("os_version", Build.VERSION.RELEASE);
        json.put("os_api", Build.VERSION.SDK_INT);
        json.put("device_model", Build.MODEL);
        json.put("device_brand", Build.BRAND);
        json.put("device_manufacturer", Build.MANUFACTURER);
    }

    public static void addMemoryInfo(JSONObject json, ActivityManager am) throws JSONException {
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        am.getMemoryInfo(info);
        JSONObject memory = new JSONObject();
        memory.put("avail_mem", info.availMem);
        memory.put("total_mem", info.totalMem);
        memory.put("low_memory", info.lowMemory);
        Runtime runtime = Runtime.getRuntime();
        memory.put("java_used", runtime.totalMemory() - runtime.freeMemory());
        memory.put("java_max", runtime.maxMemory());
        json.put("memory_info", memory);
    }

    public static void addProcessInfo(JSONObject json, ActivityManager am) throws JSONException {
        json.put("pid", Process.myPid());
        json.put("tid", Process.myTid());
        List<ActivityManager.RunningAppProcessInfo> processes = am == null ? null : am.getRunningAppProcesses();
        if (processes != null) {
            json.put("process_count", processes.size());
        }
    }
}
