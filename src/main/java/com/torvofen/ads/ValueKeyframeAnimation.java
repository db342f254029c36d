/*
 * The parsed keyframes of a whole-number property (see IntegerParser).
 */
package com.torvofen.ads;

import java.util.List;

public class ValueKeyframeAnimation {
    public final List<PropertyKeyframe<Integer>> keyframes;

    public ValueKeyframeAnimation(List<PropertyKeyframe<Integer>> keyframes) {
        this.keyframes = keyframes;
    }
}
