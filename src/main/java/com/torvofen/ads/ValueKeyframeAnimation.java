/*
 * The parsed keyframes of a whole-number property (see SimpleValueParser).
 */
package com.torvofen.ads;

import java.util.List;

public class ValueKeyframeAnimation {
    public final List<Keyframe2<Integer>> keyframes;

    public ValueKeyframeAnimation(List<Keyframe2<Integer>> keyframes) {
        this.keyframes = keyframes;
    }
}
