/*
 * An animation whose keyframe values are of the same type as the value it gives out.
 */
package com.torvofen.ads;

import java.util.List;

public abstract class BaseKeyframeAnimation2<T> extends Animation<T, T> {
    public BaseKeyframeAnimation2(List<? extends Keyframe2<T>> keyframes) {
        super(keyframes);
    }
}
