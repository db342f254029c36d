package com.torvofen.ads;

/**
 * Whether the optional ad plug-in SDK (see AdBridge) is loaded. Nothing loads it here.
 */
public final class PluginLoader {
    private static final PluginLoader instance = new PluginLoader();
    public boolean ready;

    public static PluginLoader getInstance() {
        return instance;
    }
}
