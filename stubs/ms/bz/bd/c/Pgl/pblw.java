/*
 * Stand-in for ms.bz.bd.c.Pgl.pblw, part of an outside device-security SDK that cannot be had (obfuscated names kept).
 * A helper that pblu is built with; the stand-in loader needs nothing from it.
 */
package ms.bz.bd.c.Pgl;

public final class pblw {
}
