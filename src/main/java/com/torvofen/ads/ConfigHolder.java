package com.torvofen.ads;

/*
 * Holds the one AdManager3 under the names the files use.
 */
public final class ConfigHolder {
    public static final AdManager3 instance = new AdManager3();
    public static final AdManager3 manager = instance;
    public static final AdManager3 adManager = instance;
    public static final AdManager3 INSTANCE = instance;
    public static String sessionTag = "";
}
