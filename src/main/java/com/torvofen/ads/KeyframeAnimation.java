/*
 * An animation whose keyframe values are of the same type as the value it gives out.
 */
package com.torvofen.ads;

import java.util.List;

public abstract class KeyframeAnimation<T> extends Animation<T, T> {
    public KeyframeAnimation(List<? extends PropertyKeyframe<T>> keyframes) {
        super(keyframes);
    }
}
