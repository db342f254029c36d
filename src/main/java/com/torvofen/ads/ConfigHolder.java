package com.torvofen.ads;

/*
 * Holds the one VivoAdEngine under the names the files use.
 */
public final class ConfigHolder {
    public static final VivoAdEngine instance = new VivoAdEngine();
    public static final VivoAdEngine manager = instance;
    public static final VivoAdEngine adManager = instance;
    public static final VivoAdEngine INSTANCE = instance;
    public static String sessionTag = "";
}
