/*
 * The draw-time animation of one property: a list of keyframes and the current frame. getValue()
 * finds the keyframe at the current frame and lets the subclass blend its start and end values by
 * the eased progress. setFrame moves it and tells every listener.
 */
package com.torvofen.ads;

import java.util.ArrayList;
import java.util.List;

public abstract class Animation<K, A> {
    public final List<Animation.AnimationListener> listeners = new ArrayList<>();
    public final List<? extends PropertyKeyframe<K>> keyframes;
    public float frame;

    public Animation(List<? extends PropertyKeyframe<K>> keyframes) {
        this.keyframes = keyframes;
    }

    public void setFrame(float frame) {
        this.frame = frame;
        for (int i = 0; i < listeners.size(); i++) {
            listeners.get(i).onValueChanged();
        }
    }

    public A getValue() {
        PropertyKeyframe<K> keyframe = keyframes.get(0);
        for (PropertyKeyframe<K> k : keyframes) {
            if (frame >= k.startFrame) {
                keyframe = k;
            }
        }
        float progress = 0f;
        if (keyframe.endFrame != null && keyframe.endFrame > keyframe.startFrame) {
            progress = Math.min(1f, Math.max(0f, (frame - keyframe.startFrame) / (keyframe.endFrame - keyframe.startFrame)));
        }
        if (keyframe.xInterpolator != null && keyframe.yInterpolator != null) {
            return getValueXY(keyframe, progress, keyframe.xInterpolator.getInterpolation(progress),
                    keyframe.yInterpolator.getInterpolation(progress));
        }
        return interpolate(keyframe, keyframe.interpolator == null ? progress : keyframe.interpolator.getInterpolation(progress));
    }

    /** The value between the keyframe's start and end at the given eased progress (0..1). */
    public abstract A interpolate(PropertyKeyframe<K> keyframe, float progress);

    /** Like interpolate, for keyframes whose x and y ease separately. */
    public A getValueXY(PropertyKeyframe<K> keyframe, float progress, float xProgress, float yProgress) {
        return interpolate(keyframe, progress);
    }

    public interface AnimationListener {
        void onValueChanged();
    }

    public interface AnimationCallback extends AnimationListener {
    }
}
