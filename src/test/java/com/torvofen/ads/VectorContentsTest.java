/*
 * Tests three draw-time shape contents with Robolectric's native graphics. A repeater gathers the
 * contents before it and draws shifted, fading copies. A modifier replaces sharp corners by pairs
 * of points, and a trim-path content reports changes to its three animations. Each content under
 * test registers its animations through host, which appends them to hosted, and asks drawable for
 * redraws, which invalidateSelf counts in redraws. still and ramp build one-keyframe float
 * animations, and Square records the matrix shift and alpha of each draw call.
 */
package com.torvofen.ads;

import android.app.Application;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import com.bytedance.adsdk.lottie.lb;
import com.bytedance.adsdk.lottie.z.f.t;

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
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/** Job 5: draw-time shape contents (repeater, rounded corners, trim path). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VectorContentsTest {
    /**
     * JUnit builds a new instance for each test, so hosted starts empty and redraws starts at zero
     * every time.
     */
    final List<Animation<?, ?>> hosted = new ArrayList<>();
    final AnimationHost host = hosted::add;
    int redraws;
    /**
     * The anonymous subclass replaces redrawing with a counter, so a test can see how often a
     * content invalidates.
     */
    final lb drawable = new lb() {
        @Override
        public void invalidateSelf() {
            redraws++;
        }
    };

    /**
     * A keyframe given only one value holds that value at every frame.
     */
    static FloatKeyframeAnimation still(float value) {
        return new FloatKeyframeAnimation(Collections.singletonList(new PropertyKeyframe<>(value)));
    }

    /**
     * The keyframe starts at frame 0, from the constructor's last argument, and ends at frames;
     * ramp(0, 1, 10) at frame 5 gives 0 + 1 × 5/10 = 0.5.
     */
    static FloatKeyframeAnimation ramp(float from, float to, float frames) {
        PropertyKeyframe<Float> keyframe = new PropertyKeyframe<>(from, to, null, null, null, 0f);
        keyframe.endFrame = frames;
        return new FloatKeyframeAnimation(Collections.singletonList(keyframe));
    }

    /** A 10x10 square that records how it is drawn. */
    static class Square implements Content, PathContent, CanvasDrawable {
        final List<Integer> alphas = new ArrayList<>();
        final List<Float> shifts = new ArrayList<>();

        @Override
        public Path getPath() {
            Path path = new Path();
            path.addRect(0, 0, 10, 10, Path.Direction.CW);
            return path;
        }

        @Override
        public void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
            float[] values = new float[9];
            parentMatrix.getValues(values);
            shifts.add(values[Matrix.MTRANS_X]);
            alphas.add(parentAlpha);
        }

        @Override
        public void mapRect(RectF boundsOut, Matrix matrix, boolean applyParents) {
            // The bounds are always the 10x10 square mapped through matrix; applyParents is not
            // used.
            boundsOut.set(0, 0, 10, 10);
            matrix.mapRect(boundsOut);
        }

        @Override
        public void setContents(List<Content> before, List<Content> after) {
        }
    }

    @Test
    public void repeaterDrawsShiftedCopiesOfWhatComesBeforeItWithFadingOpacity() {
        // Each copy is moved a further (10, 0) from the one before it.
        PointKeyframeAnimation step = new PointKeyframeAnimation(Collections.singletonList(new PropertyKeyframe<>(new PointF(10, 0))));
        TransformData transform = new TransformData(null, step, null, null, null, null, still(100f), still(50f), null);
        // Three copies with zero offset. The constructor registers five animations with host: the
        // copy count and offset plus the three non-null transform values.
        RepeaterContent repeater = new RepeaterContent(drawable, host, new RepeaterData(still(3f), still(0f), transform, false));
        assertEquals(5, hosted.size());

        Square square = new Square();
        List<Content> contents = new ArrayList<>(Arrays.asList(square, repeater));
        // The iterator starts past the last element so the repeater can walk back over what
        // precedes it. The repeater takes the square into itself and removes it from the list,
        // leaving only the repeater.
        repeater.transform(contents.listIterator(contents.size()));
        assertEquals(Collections.singletonList(repeater), contents);

        RectF bounds = new RectF();
        // Three 10x10 squares shifted by 0, 10 and 20 span x from 0 to 30.
        repeater.getPath().computeBounds(bounds, true);
        assertEquals(new RectF(0, 0, 30, 10), bounds);
        // mapRect reports just the contents' own 10x10 bounds, without the copy offsets.
        repeater.mapRect(bounds, new Matrix(), false);
        assertEquals(new RectF(0, 0, 10, 10), bounds);

        repeater.draw(new Canvas(), new Matrix(), 255);
        // Copies are drawn from the last to the first. The expected alphas equal 255 × (1 − 0.5 ×
        // i/3), truncated, for copy i: i=2 gives 169, i=1 gives 212 and i=0 gives 255.
        assertEquals(Arrays.asList(20f, 10f, 0f), square.shifts);
        assertEquals(Arrays.asList(169, 212, 255), square.alphas);

        // Changing the frame of the first hosted animation makes the repeater invalidate the
        // drawable once.
        hosted.get(0).setFrame(1f);
        assertEquals(1, redraws);
    }

    @Test
    public void roundedCornersReplaceEachSharpCornerByTwoPoints() {
        // A corner radius of 2 is applied to a closed 10x10 square built from straight segments.
        RoundedCornersModifier modifier = new RoundedCornersModifier(drawable, host, new RoundedCorners(still(2f)));
        ShapeData square = new ShapeData(new PointF(0, 0), true, new ArrayList<>(Arrays.asList(
                side(0, 0, 10, 0), side(10, 0, 10, 10), side(10, 10, 0, 10), side(0, 10, 0, 0))));
        ShapeData rounded = modifier.modifyShape(square);
        // Four sharp corners, each turned into two points, give eight curves.
        assertEquals(8, rounded.curves.size());
        assertTrue(rounded.closed);
        // The start corner (0,0) is rounded too, so the path now begins 2 units before it on the
        // left side, at (0,2). The first curve ends 2 units along the top at (2,0), and the next
        // side stops 2 short of (10,0), at (8,0).
        assertEquals(new PointF(0, 2), rounded.initialPoint);
        assertEquals(new PointF(2, 0), rounded.curves.get(0).vertex);
        assertEquals(new PointF(8, 0), rounded.curves.get(1).vertex);

        // An open path keeps its ends; each corner is rounded between its own two neighbours
        ShapeData open = new ShapeData(new PointF(0, 0), false, new ArrayList<>(Arrays.asList(
                side(0, 0, 50, 0), side(50, 0, 50, 50), side(50, 50, 100, 50))));
        ShapeData openRounded = new RoundedCornersModifier(drawable, host, new RoundedCorners(still(10f))).modifyShape(open);
        // With radius 10, the inner corners (50,0) and (50,50) each add one point, giving 3 + 2 =
        // 5 curves, while the ends (0,0) and (100,50) stay put. The points (40,0) and (50,10) lie
        // 10 before and 10 after the first corner.
        assertEquals(5, openRounded.curves.size());
        assertEquals(new PointF(0, 0), openRounded.initialPoint);
        assertEquals(new PointF(40, 0), openRounded.curves.get(0).vertex);
        assertEquals(new PointF(50, 10), openRounded.curves.get(1).vertex);
        assertEquals(new PointF(100, 50), openRounded.curves.get(4).vertex);

        // A two-segment open path is expected back as the very same instance, as is the square
        // when the radius is 0.
        ShapeData corner = new ShapeData(new PointF(0, 0), false, Arrays.asList(side(0, 0, 10, 0), side(10, 0, 10, 10)));
        assertSame(corner, modifier.modifyShape(corner));
        assertSame(square, new RoundedCornersModifier(drawable, host, new RoundedCorners(still(0f))).modifyShape(square));
    }

    /**
     * The start point is followed twice by the end point, so the cubic stays a straight segment.
     */
    static CubicCurveData side(float x0, float y0, float x1, float y1) {
        return new CubicCurveData(new PointF(x0, y0), new PointF(x1, y1), new PointF(x1, y1));
    }

    @Test
    public void trimPathPassesStartEndAndOffsetChangesOn() {
        t trim = new t();
        trim.ಬ = true;
        trim.আ = ramp(0f, 1f, 10f);
        trim.oOoo00Oo = still(1f);
        trim.ะ = still(0f);
        TrimPathContent content = new TrimPathContent(host, trim);
        assertTrue(content.hidden);
        // The three animations are registered in start, end, offset order, and hosted holds
        // exactly these.
        assertEquals(Arrays.asList(content.start, content.end, content.offset), hosted);

        int[] told = new int[1];
        // Each value change reaches the listener, so one setFrame on start and one on offset give
        // a count of 2.
        content.listeners.add(() -> told[0]++);
        content.start.setFrame(5f);
        // Frame 5 of ramp(0, 1, 10) is half way, so the value is 0.5.
        assertEquals(0.5f, content.start.getValue(), 0.001f);
        content.offset.setFrame(1f);
        assertEquals(2, told[0]);
    }
}
