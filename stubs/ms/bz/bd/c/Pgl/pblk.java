/*
 * Stand-in for ms.bz.bd.c.Pgl.pblk, part of an outside device-security SDK that cannot be had (obfuscated names kept).
 * Its string table: a(...) gives back the text it is handed and decodes nothing.
 */
package ms.bz.bd.c.Pgl;

public final class pblk {
    public static Object a(int id, int index, long key, String text, Object data) {
        return text;
    }
}
