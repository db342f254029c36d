package com.torvofen.ads;

import java.util.List;

public class GradientInterpolator
        extends KeyframeAnimation {

    public final GradientColors colors;

    public GradientInterpolator(List keyframes) {
        super(keyframes);
        GradientColors gradientcolors = (GradientColors) ((PropertyKeyframe) keyframes.get(0)).startValue;
        int i;
        if (gradientcolors != null) {
            i = gradientcolors.colors.length;
        } else {
            i = 0;
        }
        colors = new GradientColors(new float[i], new int[i]);
    }

    @Override
    public Object interpolate(PropertyKeyframe keyframe, float f) {
        GradientColors result = colors;
        GradientColors start = (GradientColors) keyframe.startValue;
        GradientColors end = (GradientColors) keyframe.endValue;
        if (start.colors.length != end.colors.length) {
            throw new IllegalArgumentException(UiHelper.appendIntAndString(UiHelper
                            .newBuilder("Cannot interpolate between gradients. Lengths vary (")
                            .append(start.colors.length).append(""),
                    end.colors.length, ")"));
        }
        for (int i = 0; i < start.colors.length; i++) {
            result.positions[i] = MathUtils.lerp(start.positions[i], end.positions[i], f);
            result.colors[i] = CommonUtils.evaluateColor(f, start.colors[i], end.colors[i]);
        }
        return colors;
    }

}
