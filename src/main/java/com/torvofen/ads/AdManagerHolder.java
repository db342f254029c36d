package com.torvofen.ads;

/*
 * The VivoAdEngine singleton under another name (same object as ConfigHolder.instance).
 */
public final class AdManagerHolder {
    public static final VivoAdEngine INSTANCE = ConfigHolder.instance;
    public static final VivoAdEngine adManager = INSTANCE;
    public static final VivoAdEngine config = INSTANCE;
}
