package com.torvofen.ads;

public final class TraceLogger {
    /** Marks the end of a traced section in the debug log. */
    public static void trace(String section) {
        LogUtil.logDebug(section);
    }
}
