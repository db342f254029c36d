package com.torvofen.ads;

/*
 * The visible screen size, measured once (0 = not measured).
 */
public final class ScreenSize {
    public static int width;
    public static int height;
}
