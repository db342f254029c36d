/*
 * The parsed keyframes of a shape's outline (see ShapeDataParser); its animation gives the outline as a Path.
 */
package com.torvofen.ads;

import java.util.List;

public class OutlineKeyframeAnimation extends PathKeyframeAnimation {
    public OutlineKeyframeAnimation(List<PropertyKeyframe<ShapeData>> keyframes) {
        super(keyframes);
    }
}
