package com.torvofen.ads;

/*
 * The ad server's addresses (settings; the shipped ones are hidden, so they start empty).
 */
public final class UrlPicker {
    public static String url = "";
    public static String fallbackUrl = "";

    public static String getUrl(boolean useFallback) {
        return useFallback ? fallbackUrl : url;
    }
}
