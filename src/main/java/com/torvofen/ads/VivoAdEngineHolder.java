package com.torvofen.ads;

/*
 * The VivoAdEngine singleton under another name (same object as ConfigHolder.instance).
 */
public final class VivoAdEngineHolder {
    public static final VivoAdEngine INSTANCE = ConfigHolder.instance;
}
