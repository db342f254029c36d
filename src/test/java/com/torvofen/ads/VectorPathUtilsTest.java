/*
 * Checks PathUtils: trimming a path to a fraction of its length with an offset that can wrap,
 * reading scale and density, resizing bitmaps and closing quietly. Also checks equality of
 * PairHolder. line, bounds and length build a 100-unit horizontal line and measure the results.
 * length sums every contour, because a wrapped trim leaves two pieces.
 */
package com.torvofen.ads;

import android.app.Application;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.RectF;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.Closeable;
import java.io.IOException;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/** Job 6 (and the path cutting of job 5): PathUtils; and PairHolder. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VectorPathUtilsTest {

    @Test
    public void applyTrimPathKeepsTheRangeWrappingPastTheEnd() {
        Path path = line();
        // Trimming 0.25 to 0.75 of 100 keeps x from 25 to 75.
        PathUtils.applyTrimPath(path, 0.25f, 0.75f, 0f);
        assertEquals(new RectF(25, 0, 75, 0), bounds(path));

        path = line();
        // The offset moves the range to 0.75..1.25, which wraps: 75..100 and 0..25 remain,
        // spanning 0..100 but only 50 long.
        PathUtils.applyTrimPath(path, 0.5f, 1f, 0.25f);
        assertEquals(new RectF(0, 0, 100, 0), bounds(path));
        assertEquals(50f, length(path), 0.01f);

        path = line();
        // Equal start and end leave nothing of the path.
        PathUtils.applyTrimPath(path, 0.3f, 0.3f, 0f);
        assertTrue(path.isEmpty());

        path = line();
        // The full range shifted by 0.5 still keeps all 100 units, now in two pieces.
        PathUtils.applyTrimPath(path, 0f, 1f, 0.5f);
        assertEquals(100f, length(path), 0.01f);
    }

    static Path line() {
        Path path = new Path();
        path.moveTo(0, 0);
        path.lineTo(100, 0);
        return path;
    }

    static RectF bounds(Path path) {
        RectF r = new RectF();
        path.computeBounds(r, true);
        return r;
    }

    static float length(Path path) {
        PathMeasure measure = new PathMeasure(path, false);
        float sum = 0;
        do {
            sum += measure.getLength();
        } while (measure.nextContour());
        return sum;
    }

    @Test
    public void scaleDensityBitmapsAndClosing() {
        Matrix matrix = new Matrix();
        matrix.setScale(2f, 2f);
        // A uniform scale of 2 reads back as 2.
        assertEquals(2f, PathUtils.getScale(matrix), 0.001f);
        assertEquals(Resources.getSystem().getDisplayMetrics().density, PathUtils.getDensity(), 0f);

        Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        // The same size returns the input bitmap; a new size returns a new bitmap and recycles the
        // input.
        assertSame(bitmap, PathUtils.scaleBitmap(bitmap, 4, 4));
        Bitmap scaled = PathUtils.scaleBitmap(bitmap, 2, 3);
        assertEquals(2, scaled.getWidth());
        assertEquals(3, scaled.getHeight());
        assertTrue(bitmap.isRecycled());

        // An IOException from close is swallowed and null is accepted, but an unchecked exception
        // passes through.
        PathUtils.closeQuietly(() -> {
            throw new IOException("ignored");
        });
        PathUtils.closeQuietly(null);
        try {
            PathUtils.closeQuietly((Closeable) () -> {
                throw new IllegalStateException("passed on");
            });
            fail();
        } catch (IllegalStateException expected) {
        }
    }

    @Test
    public void pairHoldersWithEqualFieldsAreEqual() {
        // equals and hashCode follow first and second, so a HashSet holding a also finds the equal
        // b.
        PairHolder<String> a = new PairHolder<>(), b = new PairHolder<>();
        a.first = b.first = "x";
        a.second = b.second = "y";
        assertEquals(a, b);
        assertEquals(a.hashCode(), b.hashCode());
        assertTrue(new java.util.HashSet<>(java.util.Collections.singleton(a)).contains(b));
    }
}
