/*
 * Stand-in for ms.bz.bd.c.Pgl.p1, part of an outside device-security SDK that cannot be had (obfuscated names kept).
 * Its id formatter: a missing id becomes "", others are trimmed.
 */
package ms.bz.bd.c.Pgl;

public final class p1 {
    public static String ڱ(String id) {
        return id == null ? "" : id.trim();
    }
}
