package com.torvofen.ads;

public final class MathUtils {
    public static float lerp(float a, float b, float t) {
        return a + t * (b - a);
    }

    /** value modulo length, always in [0, length) for a positive length. */
    public static float wrapPosition(float value, float length) {
        return value - length * (float) Math.floor(value / length);
    }
}
