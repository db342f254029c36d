/*
 * Holds the settings of a stroke: color, opacity, width, two point animations, a float animation,
 * line cap, line join, miter limit, dash pattern with offset, and a hidden flag. createContent
 * turns it into a ShapeStrokeContent for a given drawable and layer.
 */
package com.torvofen.ads;

import com.bytedance.adsdk.lottie.lb;
import com.bytedance.adsdk.lottie.z.f.b;
import com.bytedance.adsdk.lottie.z.f.x;

import java.util.List;

public class ShapeStroke implements ContentFactory {
    public final String name;
    public final x color;
    public final OpacityKeyframeAnimation opacity;
    public final ShapeOpacity width;
    public final PointKeyframeAnimation opacityStart;
    public final PointKeyframeAnimation opacityEnd;
    public final FloatKeyframeAnimation dashPhase;
    public final b.u lineCap;
    public final b.f lineJoin;
    public final float miterLimit;
    public final List<FloatKeyframeAnimation> dashPattern;
    public final FloatKeyframeAnimation dashOffset;
    public final boolean hidden;

    /** The list is stored as given, so later changes by the caller show through. */
    public ShapeStroke(
            String name,
            x color,
            OpacityKeyframeAnimation opacity,
            ShapeOpacity width,
            PointKeyframeAnimation opacityStart,
            PointKeyframeAnimation opacityEnd,
            FloatKeyframeAnimation dashPhase,
            b.u lineCap, b.f lineJoin,
            float miterLimit,
            List<FloatKeyframeAnimation> lineDashPattern,
            FloatKeyframeAnimation offset,
            boolean hidden) {
        this.name = name;
        this.color = color;
        this.opacity = opacity;
        this.width = width;
        this.opacityStart = opacityStart;
        this.opacityEnd = opacityEnd;
        this.dashPhase = dashPhase;
        this.lineCap = lineCap;
        this.lineJoin = lineJoin;
        this.miterLimit = miterLimit;
        this.dashPattern = lineDashPattern;
        this.dashOffset = offset;
        this.hidden = hidden;
    }

    @Override
    public Content createContent(lb drawable, AnimationData composition, AnimationHost layer) {
        // Each call builds a new content object backed by this shared stroke description. The
        // composition argument is not passed on.
        return new ShapeStrokeContent(drawable, layer, this);
    }
}
