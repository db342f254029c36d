/*
 * Checks animations that turn a frame number into a value between one keyframe's start and end:
 * points with shared or per-axis easing, scale factors and path outlines. span sets the keyframe's
 * end frame and wraps it in a one-element list. setFrame then fixes the progress, and getValue
 * blends the start and end values.
 */
package com.torvofen.ads;

import android.app.Application;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;

/** Job 4: values between two keyframes, driven by the frame. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VectorInterpolationTest {

    /**
     * Mutates the given keyframe's endFrame; its start frame comes from the constructor's last
     * argument.
     */
    static <T> List<PropertyKeyframe<T>> span(PropertyKeyframe<T> keyframe, float endFrame) {
        keyframe.endFrame = endFrame;
        return Collections.singletonList(keyframe);
    }

    @Test
    public void pointMovesXAndYByTheirOwnEasing() {
        // The x easing is identity and the y easing squares. At frame 5 of 0..10, progress 0.5
        // gives x = 100 × 0.5 = 50 and y = 200 × 0.25 = 50.
        PropertyKeyframe<PointF> split = new PropertyKeyframe<>(new PointF(0, 0), new PointF(100, 200), null,
                p -> p, p -> p * p, 0f);
        PointKeyframeAnimation animation = new PointKeyframeAnimation(span(split, 10f));
        animation.setFrame(5f);
        PointF p = (PointF) animation.getValue();
        assertEquals(50f, p.x, 0.001f);
        assertEquals(50f, p.y, 0.001f);

        // One shared squaring easing applies to both axes: 0.25 of 100 is 25, and 0.25 of 200 is
        // 50.
        PropertyKeyframe<PointF> together = new PropertyKeyframe<>(new PointF(0, 0), new PointF(100, 200), p2 -> p2 * p2, null, null, 0f);
        animation = new PointKeyframeAnimation(span(together, 10f));
        animation.setFrame(5f);
        p = (PointF) animation.getValue();
        assertEquals(25f, p.x, 0.001f);
        assertEquals(50f, p.y, 0.001f);
        // Past its end frame the keyframe stays on its end value.
        animation.setFrame(30f);
        assertEquals(100f, ((PointF) animation.getValue()).x, 0.001f);
    }

    @Test(expected = IllegalStateException.class)
    public void pointKeyframeWithoutEndValueFails() {
        // A keyframe with a null end value makes getValue throw IllegalStateException.
        new PointKeyframeAnimation(span(new PropertyKeyframe<PointF>(new PointF(), null, null, null, null, 0f), 10f)).getValue();
    }

    @Test
    public void scaleIsBlendedPerAxis() {
        ScaleFactor start = new ScaleFactor();
        start.x = 1f;
        start.y = 2f;
        ScaleFactor end = new ScaleFactor();
        end.x = 3f;
        end.y = 6f;
        // The keyframe runs from frame 10 to 20, so frame 15 is half way: x goes from 1 to 3,
        // giving 2, and y from 2 to 6, giving 4.
        ScaleInterpolator animation = new ScaleInterpolator(span(new PropertyKeyframe<>(start, end, null, null, null, 10f), 20f));
        animation.setFrame(15f);
        ScaleFactor s = (ScaleFactor) animation.getValue();
        assertEquals(2f, s.x, 0.001f);
        assertEquals(4f, s.y, 0.001f);
    }

    @Test
    public void pathIsBlendedCurveByCurve() {
        ShapeData from = line(10f);
        ShapeData to = line(30f);
        // toAnimation turns the ShapeData keyframes into an animation that produces Paths.
        Animation<ShapeData, Path> animation = new PathKeyframeAnimation(
                new ArrayList<>(span(new PropertyKeyframe<>(from, to, null, null, null, 0f), 10f))).toAnimation();
        // Half way, the corner at length 10 and at length 30 lands at 20. The bounds are therefore
        // 20 wide and, from the (0,5) end, 5 high.
        animation.setFrame(5f);
        RectF bounds = new RectF();
        animation.getValue().computeBounds(bounds, true);
        assertEquals(new RectF(0f, 0f, 20f, 5f), bounds);
    }

    /** An open outline from (0,0) to (length,0) to (0,5). */
    static ShapeData line(float length) {
        return new ShapeData(new PointF(0, 0), false, Arrays.asList(
                new CubicCurveData(new PointF(0, 0), new PointF(length, 0), new PointF(length, 0)),
                new CubicCurveData(new PointF(length, 0), new PointF(0, 5), new PointF(0, 5))));
    }
}
