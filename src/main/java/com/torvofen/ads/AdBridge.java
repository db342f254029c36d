package com.torvofen.ads;

import android.app.Activity;

import com.android.gs.mad.AdCallback;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

/**
 * Reflective bridge to an optional ad plug-in SDK. Its class names are hidden (empty here), so the
 * plug-in is never ready and its loads answer failure (3) at once.
 */
public final class AdBridge {
    /** Class that holds the plug-in's static entry methods. */
    public static String ENTRY_METHOD = "";
    /** The plug-in's listener interface. */
    public static String CALLBACK_CLASS_NAME = "";

    /** A listener of the plug-in's type whose (code, message) calls go to cb.result. */
    public static Object createCallbackProxy(final AdCallback cb) throws ClassNotFoundException {
        Class<?> listener = Class.forName(CALLBACK_CLASS_NAME);
        return Proxy.newProxyInstance(listener.getClassLoader(), new Class[]{listener}, new InvocationHandler() {
            @Override
            public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                if (method.getDeclaringClass() == Object.class) {
                    return method.invoke(this, args);
                }
                if (args != null && args.length == 2 && args[0] instanceof Integer) {
                    cb.result((Integer) args[0], String.valueOf(args[1]));
                }
                return null;
            }
        });
    }

    public static void loadRewardAd(Activity activity, AdCallback cb) {
        cb.result(3, "");
    }

    public static void loadSplashAd(Activity activity, AdCallback cb) {
        cb.result(3, "");
    }

    public static void loadFullScreenAd(Activity activity, AdCallback cb) {
        cb.result(3, "");
    }

    public static void initAd() {
    }

    public static void reset() {
    }
}
