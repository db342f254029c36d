package com.torvofen.ads;

/*
 * Local ad switches: enabled (more ad views may show), overlayEnabled (ads go straight on the decor view).
 */
public final class AdSettings {
    public static final String EMPTY_KEY = "";
    public static final AdSettings instance = new AdSettings();
    public static final AdSettings settings = instance;
    public boolean enabled;
    public boolean overlayEnabled;
}
