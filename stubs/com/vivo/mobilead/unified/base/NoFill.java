// Part of the vivo ad SDK stand-in (not in the real SDK): every load ends as "no fill", posted on the main looper.
package com.vivo.mobilead.unified.base;

import android.os.Handler;
import android.os.Looper;

public final class NoFill {
    public static final int CODE = 40218;
    public static final String MSG = "no ad";

    public static void post(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }
}
