package com.torvofen.ads;

import android.util.Log;

public final class LogUtil {
    public static volatile boolean debugEnabled;

    public LogUtil() {
    }

    public static void logError(Throwable throwable) {
        logWithLevel(Log.ERROR, throwable, null, new Object[0]);
    }

    public static void logDebug(String fmt, Object... args) {
        if (debugEnabled) {
            logWithLevel(Log.DEBUG, null, fmt, args);
        }
    }

    public static void logWithLevel(int level, Throwable throwable, String fmt, Object... args) {
        if (args.length > 0) {
            fmt = String.format(fmt, args);
        }
        if (throwable != null) {
            if (fmt == null) {
                fmt = throwable.getMessage();
            }
            fmt = String.format("", fmt, Log.getStackTraceString(throwable));
        }
        Log.println(level, ImageLoaderCore.EMPTY_STRING, fmt);
    }

}
