package com.torvofen.ads;

/*
 * The AdManager3 singleton under another name (same object as ConfigHolder.instance).
 */
public final class AdManagerHolder {
    public static final AdManager3 INSTANCE = ConfigHolder.instance;
    public static final AdManager3 adManager = INSTANCE;
    public static final AdManager3 config = INSTANCE;
}
