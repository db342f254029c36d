/*
 * Stand-in for ms.bz.bd.c.Pgl.pblm, part of an outside device-security SDK that cannot be had (obfuscated names kept).
 * Its plug-in state handler; ڱ holds the one in use (pbln when the plug-in classes are there, else pbll).
 */
package ms.bz.bd.c.Pgl;

public abstract class pblm extends pblb.pgla {
    public static pblm ڱ;
}
