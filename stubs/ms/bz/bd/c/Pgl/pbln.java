/*
 * Stand-in for ms.bz.bd.c.Pgl.pbln, part of an outside device-security SDK that cannot be had (obfuscated names kept).
 * The plug-in state handler used when the plug-in classes are there: it answers that they are.
 */
package ms.bz.bd.c.Pgl;

public final class pbln extends pblm {
    @Override
    public Object oOOo0o(int number1, long number2, String text, Object object) {
        return Boolean.TRUE;
    }
}
