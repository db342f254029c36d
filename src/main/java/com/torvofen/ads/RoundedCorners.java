/*
 * A rounded-corners item: the corner radius.
 */
package com.torvofen.ads;

public class RoundedCorners {
    public final FloatKeyframeAnimation radius;

    public RoundedCorners(FloatKeyframeAnimation radius) {
        this.radius = radius;
    }
}
