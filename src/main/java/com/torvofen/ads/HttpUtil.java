package com.torvofen.ads;

import java.util.concurrent.TimeUnit;

import okhttp3.internal.Util;

import okio.Source;

public final class HttpUtil {
    /** Whether the host is a literal IPv4 or IPv6 address. */
    public static boolean isIpAddress(String host) {
        return Util.verifyAsIpAddress(host);
    }

    /** Reads the source to its end within the timeout; true if it was fully read. */
    public static boolean discard(Source source, int timeout, TimeUnit unit) {
        return Util.discard(source, timeout, unit);
    }
}
