package com.torvofen.ads;

import android.content.Context;
import android.telephony.TelephonyManager;

import java.lang.reflect.Method;

import ms.bz.bd.c.Pgl.p0;
import ms.bz.bd.c.Pgl.p1;
import ms.bz.bd.c.Pgl.pblb;
import ms.bz.bd.c.Pgl.pgla;

public final class DeviceIdProvider extends pblb.pgla {
    @Override
    public Object oOOo0o(int number1, long number2, String text, Object object) throws Throwable {
        final Context context = pgla.oOOo0o.ڱ;
        synchronized (p0.class) {
            String rawId = p0.oOOo0o;

            if (rawId != null) {
                return p1.ڱ(rawId);
            }

            try {
                TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                if (tm == null) {
                    throw new NullPointerException("null TM");
                }
                String method = new String(CommonUtils.hexToBytes(""));
                Method m = tm.getClass().getDeclaredMethod(method);
                m.setAccessible(true);
                rawId = (String) m.invoke(tm);
                p0.oOOo0o = rawId;
            } catch (Throwable e) {

            }

            return p1.ڱ(p0.oOOo0o);
        }
    }
}
