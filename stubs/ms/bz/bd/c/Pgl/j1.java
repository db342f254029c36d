/*
 * Stand-in for ms.bz.bd.c.Pgl.j1, part of an outside device-security SDK that cannot be had (obfuscated names kept).
 * Its build-information reader: the build fields as a map, single values by key, and system properties.
 */
package ms.bz.bd.c.Pgl;

import android.os.Build;

import java.util.HashMap;

public final class j1 {
    // Keys of the build map
    public static String ڱ = "brand", oOOo0o = "model", আ = "fingerprint";
    // Keys of the device JSON
    public static String Ǧ = "time", oOoo00Oo = "brand", ะ = "model", o00OO00O = "prop1", Ŭ = "prop2", ಬ = "fingerprint";

    public static HashMap<String, String> ڱ() {
        HashMap<String, String> map = new HashMap<>();
        map.put(ڱ, Build.BRAND);
        map.put(oOOo0o, Build.MODEL);
        map.put(আ, Build.FINGERPRINT);
        return map;
    }

    public static String আ(HashMap<String, String> map, String key) {
        String value = map.get(key);
        return value == null ? "" : value;
    }

    /** Milliseconds since the epoch. */
    public static long oOoo00Oo() {
        return System.currentTimeMillis();
    }

    /** A system property by name; "" when there is none. */
    public static String oOOo0o(String name) {
        return name == null || name.isEmpty() ? "" : System.getProperty(name, "");
    }
}
