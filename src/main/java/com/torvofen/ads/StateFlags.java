package com.torvofen.ads;

/*
 * The visible screen size, measured once: level is the width, mode the height (0 = not measured).
 */
public final class StateFlags {
    public static int level;
    public static int mode;
}
