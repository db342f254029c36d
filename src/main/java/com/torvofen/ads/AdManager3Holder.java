package com.torvofen.ads;

/*
 * The AdManager3 singleton under another name (same object as ConfigHolder.instance).
 */
public final class AdManager3Holder {
    public static final AdManager3 INSTANCE = ConfigHolder.instance;
}
