/*
 * The draw-time content of a stroke. The stroke's colour is an outside value (z.f.x) with nothing in
 * it here, so it takes nothing from the contents around it.
 */
package com.torvofen.ads;

import com.bytedance.adsdk.lottie.lb;

import java.util.List;

public class ShapeStrokeContent implements Content {
    public final ShapeStroke stroke;

    public ShapeStrokeContent(lb drawable, AnimationHost layer, ShapeStroke stroke) {
        this.stroke = stroke;
    }

    @Override
    public void setContents(List<Content> contentsBefore, List<Content> contentsAfter) {
    }
}
