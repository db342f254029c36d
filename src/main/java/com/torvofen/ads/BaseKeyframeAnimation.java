/*
 * The parsed keyframes of one animated property; toAnimation makes the draw-time animation.
 */
package com.torvofen.ads;

import java.util.List;

public abstract class BaseKeyframeAnimation<K, A> {
    public final List<PropertyKeyframe<K>> keyframes;

    public BaseKeyframeAnimation(List<PropertyKeyframe<K>> keyframes) {
        this.keyframes = keyframes;
    }

    public abstract Animation<K, A> toAnimation();
}
