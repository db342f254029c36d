package com.torvofen.ads;

/**
 * The one vivo account listener of the app.
 */
public final class SharedDefaults {
    public static final VivoAccountHandler instance = new VivoAccountHandler();
}
