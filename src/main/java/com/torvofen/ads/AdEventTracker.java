package com.torvofen.ads;

/*
 * The AdManager3 singleton as the event reporter (same object as ConfigHolder.instance).
 */
public final class AdEventTracker {
    public static final AdManager3 instance = ConfigHolder.instance;
}
