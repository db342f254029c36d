/*
 * The draw-time content of a fill. The fill's colour is not modelled here (KeyframeTrack carries no
 * value), so it takes nothing from the contents around it.
 */
package com.torvofen.ads;

import com.bytedance.adsdk.lottie.lb;

import java.util.List;

public class FillContent implements Content {
    public final ShapeFill fill;

    public FillContent(lb drawable, AnimationHost layer, ShapeFill fill) {
        this.fill = fill;
    }

    @Override
    public void setContents(List<Content> contentsBefore, List<Content> contentsAfter) {
    }
}
