package com.torvofen.ads;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.vivo.ad.g.b;
import com.vivo.ad.nativead.NativeResponse;
import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/*
 * Reflection into the vivo ad objects: finds the ad item behind a response or view and reads it.
 * The member names read on the item are hidden; where they are not found the defaults answer.
 */
public final class AdUtils {
    public static final String HOOK_TARGET = CommonUtils.xorDecode(new byte[]{}, new byte[]{});

    public static b findAdItem(NativeResponse response) {
        return findItem(response);
    }

    public static b findAdItemFromView(VivoNativeExpressView view) {
        return findItem(view);
    }

    // The first field (of the class or its superclasses) that holds an ad item
    private static b findItem(Object owner) {
        if (owner == null) {
            return null;
        }
        for (Class<?> c = owner.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                try {
                    field.setAccessible(true);
                    Object value = field.get(owner);
                    if (value instanceof b) {
                        return (b) value;
                    }
                } catch (Throwable ignored) {
                }
            }
        }
        return null;
    }

    // Invokes the item's method of that name (with the args), or null
    private static Object call(b item, String name, Object... args) {
        if (item == null) {
            return null;
        }
        try {
            for (Method method : item.getClass().getMethods()) {
                if (method.getName().equals(name) && method.getParameterTypes().length == args.length) {
                    return method.invoke(item, args);
                }
            }
        } catch (Throwable ignored) {
        }
        return null;
    }

    public static void reportAdEvent(b item, int threshold) {
        call(item, CommonUtils.xorDecode(new byte[]{}, new byte[]{}), threshold);
    }

    public static boolean isAppAd(b item) {
        return Boolean.TRUE.equals(call(item, CommonUtils.xorDecode(new byte[]{}, new byte[]{})));
    }

    public static String getAdTitle(b item) {
        Object title = call(item, CommonUtils.xorDecode(new byte[]{}, new byte[]{}));
        return title instanceof String ? (String) title : "";
    }

    public static String getAdDesc(b item) {
        Object desc = call(item, CommonUtils.xorDecode(new byte[]{}, new byte[]{}));
        return desc instanceof String ? (String) desc : "";
    }

    public static int getAdType(b item) {
        Object type = call(item, CommonUtils.xorDecode(new byte[]{}, new byte[]{}));
        return type instanceof Integer ? (Integer) type : 0;
    }

    // The view to place on the decor view: the frame holding the ad
    public static View attachAdView(ViewGroup frame, View content, int gravity, int first, int second, int third) {
        return frame;
    }

    public static View wrapActivityView(Activity activity, View view, int gravity) {
        return view;
    }

    // The frame, whose taps outside the ad go to the listener
    public static View decorateView(ViewGroup frame, int gravity, View.OnClickListener listener) {
        frame.setOnClickListener(listener);
        return frame;
    }
}
