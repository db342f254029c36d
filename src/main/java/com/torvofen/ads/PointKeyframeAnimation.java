package com.torvofen.ads;

import android.graphics.PointF;

import java.util.List;

public class PointKeyframeAnimation extends KeyframeAnimation {
    public final PointF tempPoint = new PointF();

    public PointKeyframeAnimation(List list) {
        super(list);
    }

    @Override
    public Object getValueXY(PropertyKeyframe keyframe, float progress, float xProgress, float yProgress) {
        return interpolatePoint(keyframe, progress, xProgress, yProgress);
    }

    public PointF interpolatePoint(PropertyKeyframe<PointF> keyframe, float progress, float xProgress, float yProgress) {
        Object endValue;
        Object startValue = keyframe.startValue;
        if (startValue != null && (endValue = keyframe.endValue) != null) {
            PointF start = (PointF) startValue;
            PointF end = (PointF) endValue;
            float endX = end.x;
            float startX = start.x;
            float lerpValue = UiHelper.lerpValue(endX, startX, xProgress, startX);
            float endY = end.y;
            float startY = start.y;
            PointF point = this.tempPoint;
            float y = (yProgress * (endY - startY)) + startY;
            point.set(lerpValue, y);
            return point;
        }
        throw new IllegalStateException("Missing values for keyframe.");
    }

    @Override
    public Object interpolate(PropertyKeyframe keyframe, float progress) {
        return interpolatePoint(keyframe, progress, progress, progress);
    }
}
