/*
 * Static one-line helpers. The builder methods append to the StringBuilder they are given and
 * return its whole contents, so the caller's builder keeps the appended text.
 */
package com.torvofen.ads;

import android.graphics.drawable.GradientDrawable;

/*
 * Small shared helpers: string building and plain drawables.
 */
public final class UiHelper {

    // A GradientDrawable filled with the colour; callers add radius and stroke
    public static GradientDrawable solidDrawable(int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        return drawable;
    }

    public static StringBuilder newBuilder(String s) {
        return new StringBuilder(s);
    }

    public static String appendPairBuild(StringBuilder sb, String a, String b) {
        // A builder holding "x" with a "1" and b "2" returns "x12" and now holds x12.
        return sb.append(a).append(b).toString();
    }

    public static String appendIntAndString(StringBuilder sb, int i, String s) {
        return sb.append(i).append(s).toString();
    }

    public static String appendClassName(Object o, StringBuilder sb, String msg) {
        // o must not be null; the runtime class's full name is appended.
        return sb.append(o.getClass().getName()).append(msg).toString();
    }

    public static String concat(String a, String b) {
        return a + b;
    }

    public static String concatIntPrefix(int i, String s) {
        // The int comes first: 3 and "px" give "3px".
        return i + s;
    }

    // (a - b) * t + base
    public static float lerpValue(float a, float b, float t, float base) {
        // a 10, b 4, t 0.5, base 2 gives 6 * 0.5 + 2 = 5.
        return (a - b) * t + base;
    }
}
