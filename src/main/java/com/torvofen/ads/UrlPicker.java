package com.torvofen.ads;

/*
 * The ad server's addresses (settings; the shipped ones are hidden, so they start empty).
 */
public final class UrlPicker {
    public static String url = "";
    public static String fallbackUrl = "";
    /** The log server's base address, and the spare full addresses a retry picks from. */
    public static String baseUrl = "";
    public static String[] spareUrls = {};
    /** A base address handed over earlier; when set, logs go there. */
    public static String cachedBaseUrl = "";

    public static String getUrl(boolean useFallback) {
        return useFallback ? fallbackUrl : url;
    }

    public static String getBaseUrl() {
        return baseUrl;
    }

    public static String pickRandomUrl() {
        return spareUrls.length == 0 ? "" : spareUrls[new java.util.Random().nextInt(spareUrls.length)];
    }
}
