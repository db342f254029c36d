/*
 * Stand-in for ms.bz.bd.c.Pgl.pgla, part of an outside device-security SDK that cannot be had (obfuscated names kept).
 * Its shared state: the application context its handlers read.
 */
package ms.bz.bd.c.Pgl;

import android.content.Context;

public final class pgla {
    public static final class oOOo0o {
        public static Context ڱ;
    }
}
