package com.gamers.glkb.mi;

/**
 * The app's holder of hidden strings. The first commit keeps every hidden string empty, so this
 * gives back its argument unchanged and decodes nothing.
 */
public final class StringFog {
    public static String decrypt(String s) {
        return s;
    }
}
