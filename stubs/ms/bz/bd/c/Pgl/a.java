/*
 * Stand-in for ms.bz.bd.c.Pgl.a, part of an outside device-security SDK that cannot be had (obfuscated names kept).
 * A plain base object with a nested value holder (a request key, a value and a code).
 */
package ms.bz.bd.c.Pgl;

public class a {
    public static class pgla<T> {
        public final String r;
        public final String k;
        public final String v;
        public final int code;

        public pgla(String r, String k, String v, int code) {
            this.r = r;
            this.k = k;
            this.v = v;
            this.code = code;
        }
    }
}
