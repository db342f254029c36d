package com.torvofen.ads;

import android.graphics.Path;

import java.util.List;

public class PathKeyframeAnimation extends BaseKeyframeAnimation<ShapeData, Path> {
    public PathKeyframeAnimation(List<PropertyKeyframe<ShapeData>> keyframes) {
        super(keyframes);
    }

    @Override
    public Animation toAnimation() {
        return createAnimation();
    }

    public ShapeAnimation createAnimation() {
        return new ShapeAnimation(keyframes);
    }
}
