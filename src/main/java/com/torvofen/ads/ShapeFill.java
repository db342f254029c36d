/*
 * Holds a parsed shape fill item: its name, whether filling is on, the path fill type, colour
 * track, opacity and hidden flag. As a ContentFactory it turns itself into a FillContent bound to
 * the drawable and layer when drawn.
 */
package com.torvofen.ads;

import android.graphics.Path;

import com.bytedance.adsdk.lottie.lb;

public class ShapeFill implements ContentFactory {

    public final String name;
    public final boolean fillEnabled;
    public final Path.FillType fillType;
    public final KeyframeTrack color;
    public final ShapeOpacity opacity;
    public final boolean hidden;

    public ShapeFill(String name, boolean fillEnabled, Path.FillType fillType, KeyframeTrack color, ShapeOpacity opacity, boolean hidden) {
        this.name = name;
        this.fillEnabled = fillEnabled;
        this.fillType = fillType;
        this.color = color;
        this.opacity = opacity;
        this.hidden = hidden;
    }

    @Override
    public String toString() {
        return UiHelper.newBuilder("ShapeFill{color=, fillEnabled=").append(this.fillEnabled).append('}').toString();
    }

    @Override
    public Content createContent(lb lb, AnimationData animationData, AnimationHost animationHost) {
        // Each call builds a new FillContent for this fill; animationData is not passed on.
        return new FillContent(lb, animationHost, this);
    }
}
