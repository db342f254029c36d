/*
 * Stand-in for ms.bz.bd.c.Pgl.pblu, part of an outside device-security SDK that cannot be had (obfuscated names kept).
 * Its native-library loader: ڱ(context, name, listener) loads the named library through the system.
 */
package ms.bz.bd.c.Pgl;

import android.content.Context;

public final class pblu {
    public pblu(pblw loader, pblr finder) {
    }

    public void ڱ(Context context, String library, Object listener) {
        System.loadLibrary(library);
    }
}
