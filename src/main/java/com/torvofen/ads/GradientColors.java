/*
 * The stops of a gradient: each position (0..1) with its ARGB colour.
 */
package com.torvofen.ads;

public class GradientColors {
    public final float[] positions;
    public final int[] colors;

    public GradientColors(float[] positions, int[] colors) {
        this.positions = positions;
        this.colors = colors;
    }
}
