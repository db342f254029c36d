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

    public Object plugin;

    public boolean load() {
        return ready && plugin != null;
    }

    // Calls the plug-in's public method by name; null when it is missing or fails.
    public static Object invokeReflective(Object target, String method, String tag, Class[] types, Object[] args) {
        try {
            java.lang.reflect.Method m = target.getClass().getMethod(method, types);
            return m.invoke(target, args);
        } catch (Throwable e) {
            return null;
        }
    }
}
