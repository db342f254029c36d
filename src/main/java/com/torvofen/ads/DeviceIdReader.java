package com.torvofen.ads;

import android.content.Context;
import android.telephony.TelephonyManager;

import java.lang.reflect.Method;

import ms.bz.bd.c.Pgl.p0;
import ms.bz.bd.c.Pgl.p1;
import ms.bz.bd.c.Pgl.pblb;
import ms.bz.bd.c.Pgl.pgla;

public final class DeviceIdReader extends pblb.pgla {

    @Override
    public Object oOOo0o(int number1, long number2, String text, Object object) throws Throwable {
        Context ctx = pgla.oOOo0o.ڱ;
        synchronized (p0.class) {
            String cached = p0.ڱ;
            if (cached != null) {
                return p1.ڱ(cached);
            }
            try {
                TelephonyManager tm = (TelephonyManager) ctx.getSystemService(Context.TELEPHONY_SERVICE);
                if (tm == null) {
                    throw new NullPointerException("null TM");
                }
                Method m = tm.getClass().getDeclaredMethod(
                        new String(CommonUtils.hexToBytes(""))
                );
                m.setAccessible(true);
                p0.ڱ = (String) m.invoke(tm, new Object[0]);
            } catch (Throwable ignored) {
            }
            return p1.ڱ(p0.ڱ);
        }
    }
}
