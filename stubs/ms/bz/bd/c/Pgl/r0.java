/*
 * Stand-in for ms.bz.bd.c.Pgl.r0, part of an outside device-security SDK that cannot be had (obfuscated names kept).
 * Its input-method reader: the package of the default input method.
 */
package ms.bz.bd.c.Pgl;

import android.content.Context;
import android.provider.Settings;

public final class r0 {
    public static String ڱ(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD);
        if (id == null) {
            return "";
        }
        int slash = id.indexOf('/');
        return slash < 0 ? id : id.substring(0, slash);
    }
}
