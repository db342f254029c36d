/*
 * Stand-in for ms.bz.bd.c.Pgl.pble, part of an outside device-security SDK that cannot be had (obfuscated names kept).
 * One of its message handlers; the SDK's own work behind it cannot be had, so it answers no value.
 */
package ms.bz.bd.c.Pgl;

public final class pble extends pblb.pgla {
    @Override
    public Object oOOo0o(int number1, long number2, String text, Object object) {
        return null;
    }
}
