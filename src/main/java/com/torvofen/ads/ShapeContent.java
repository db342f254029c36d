/*
 * A rounded-corners item: the corner radius.
 */
package com.torvofen.ads;

public class ShapeContent {
    public final FloatKeyframeAnimation animatable;

    public ShapeContent(FloatKeyframeAnimation animatable) {
        this.animatable = animatable;
    }
}
