/*
 * The draw-time animations of a TransformData: position, rotation and (for a repeater) the start and
 * end opacity. getMatrix(amount) moves and rotates by amount times the current values, so repeat copy
 * n gets n steps of the transform.
 */
package com.torvofen.ads;

import android.graphics.Matrix;
import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

public class ContentTransform {
    public final Matrix matrix = new Matrix();
    public final Animation<PointF, PointF> position;
    public final Animation<Float, Float> rotation;
    public final Animation<?, Float> startOpacity;
    public final Animation<?, Float> endOpacity;
    public final List<Animation<?, ?>> animations = new ArrayList<>();

    @SuppressWarnings("unchecked")
    public ContentTransform(TransformData transform) {
        position = transform.position;
        rotation = transform.rotation == null ? null : transform.rotation.createAnimation();
        startOpacity = transform.startOpacity == null ? null : transform.startOpacity.createAnimation();
        endOpacity = transform.endOpacity == null ? null : transform.endOpacity.createAnimation();
        for (Animation<?, ?> animation : new Animation<?, ?>[]{position, rotation, startOpacity, endOpacity}) {
            if (animation != null) {
                animations.add(animation);
            }
        }
    }

    public void addAnimationsToLayer(AnimationHost layer) {
        for (Animation<?, ?> animation : animations) {
            layer.addAnimation(animation);
        }
    }

    public void addListener(Animation.AnimationListener listener) {
        for (Animation<?, ?> animation : animations) {
            animation.listeners.add(listener);
        }
    }

    public Matrix getMatrix(float amount) {
        matrix.reset();
        if (position != null) {
            PointF p = position.getValue();
            matrix.preTranslate(p.x * amount, p.y * amount);
        }
        if (rotation != null) {
            matrix.preRotate(rotation.getValue() * amount);
        }
        return matrix;
    }
}
