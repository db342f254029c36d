/*
 * Stand-in for ms.bz.bd.c.Pgl.p0, part of an outside device-security SDK that cannot be had (obfuscated names kept).
 * Its device-id cache: the formatted id, and the raw id as read.
 */
package ms.bz.bd.c.Pgl;

public final class p0 {
    public static String ڱ;
    public static String oOOo0o;
}
