/*
 * Stand-in for ms.bz.bd.c.Pgl.pblx, part of an outside device-security SDK that cannot be had (obfuscated names kept).
 * Its archive helpers: a pair of values and the error of a malformed signing block.
 */
package ms.bz.bd.c.Pgl;

public final class pblx {
    public static final class pgla<A, B> {
        public final A ڱ;
        public final B oOOo0o;

        public pgla(A first, B second) {
            ڱ = first;
            oOOo0o = second;
        }
    }

    public static final class pblb extends Exception {
        public pblb(String message) {
            super(message);
        }
    }
}
