/*
 * Reads one keyframe of an animated property. A static value becomes a keyframe that starts and ends
 * on it. An animated keyframe is an object: "t" start frame, "s" start value, "e" end value (else the
 * next keyframe's start, see CommonUtils.linkKeyframes), "h" 1 to hold the start value, and "o"/"i"
 * the out/in control points {x, y} of its cubic easing. With splitXY the control points hold one
 * number per dimension and x and y ease separately.
 */
package com.torvofen.ads;

import android.util.JsonReader;
import android.util.JsonToken;
import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

import java.io.IOException;

public class KeyframeParser {
    public static <T> PropertyKeyframe<T> parse(JsonReader reader, AnimationData animationData, float scale, ValueParser<T> valueParser,
                                                boolean animated, boolean splitXY) throws IOException {
        if (!animated) {
            return new PropertyKeyframe<>(valueParser.parse(reader, scale));
        }
        float startFrame = 0f;
        T startValue = null;
        T endValue = null;
        boolean hold = false;
        float[][] out = null;
        float[][] in = null;
        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.nextName()) {
                case "t":
                    startFrame = (float) reader.nextDouble();
                    break;
                case "s":
                    startValue = valueParser.parse(reader, scale);
                    break;
                case "e":
                    endValue = valueParser.parse(reader, scale);
                    break;
                case "h":
                    hold = reader.nextInt() == 1;
                    break;
                case "o":
                    out = readControlPoint(reader);
                    break;
                case "i":
                    in = readControlPoint(reader);
                    break;
                default:
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();
        if (hold) {
            return new PropertyKeyframe<>(startValue, startValue, null, null, null, startFrame);
        }
        if (out == null || in == null) {
            return new PropertyKeyframe<>(startValue, endValue, null, null, null, startFrame);
        }
        if (splitXY) {
            return new PropertyKeyframe<>(startValue, endValue, null, easing(out, in, 0), easing(out, in, 1), startFrame);
        }
        return new PropertyKeyframe<>(startValue, endValue, easing(out, in, 0), null, null, startFrame);
    }

    /** The easing curve of one dimension, its control points' x clamped to 0..1. */
    private static Interpolator easing(float[][] out, float[][] in, int dimension) {
        return new PathInterpolator(Math.max(0f, Math.min(1f, out[0][dimension])), out[1][dimension],
                Math.max(0f, Math.min(1f, in[0][dimension])), in[1][dimension]);
    }

    /** {x, y}, each a number or an array of one number per dimension: [axis][dimension]. */
    private static float[][] readControlPoint(JsonReader reader) throws IOException {
        float[][] point = new float[2][2];
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            int axis = name.equals("x") ? 0 : name.equals("y") ? 1 : -1;
            if (axis < 0) {
                reader.skipValue();
            } else if (reader.peek() == JsonToken.NUMBER) {
                point[axis][0] = point[axis][1] = (float) reader.nextDouble();
            } else {
                reader.beginArray();
                point[axis][0] = point[axis][1] = (float) reader.nextDouble();
                if (reader.hasNext()) {
                    point[axis][1] = (float) reader.nextDouble();
                }
                while (reader.hasNext()) {
                    reader.skipValue();
                }
                reader.endArray();
            }
        }
        reader.endObject();
        return point;
    }
}
