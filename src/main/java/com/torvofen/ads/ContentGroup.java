/*
 * A named group of contents drawn together under the group's own transform (none when null).
 */
package com.torvofen.ads;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

import com.bytedance.adsdk.lottie.lb;

import java.util.ArrayList;
import java.util.List;

public class ContentGroup implements Content, CanvasDrawable, PathContent {
    public final String name;
    public final boolean hidden;
    public final List<Content> contents;
    public final ContentTransform transform;
    /**
     * Scratch objects reused by every call, so a returned path or matrix is overwritten by the
     * next call.
     */
    public final Path path = new Path();
    public final Matrix matrix = new Matrix();
    public final RectF rect = new RectF();

    public ContentGroup(lb drawable, AnimationHost layer, String name, boolean hidden, List<Content> contents, TransformData transform) {
        this.name = name;
        this.hidden = hidden;
        this.contents = contents;
        // With null transform data the group uses its parent's matrix alone; otherwise the
        // transform's animations are added to the layer so its frame drives them.
        this.transform = transform == null ? null : new ContentTransform(transform);
        if (this.transform != null) {
            this.transform.addAnimationsToLayer(layer);
        }
    }

    /**
     * Copies the parent into the shared matrix and pre-concatenates the transform at 1f, so the
     * group's transform maps points before the parent's does.
     */
    private Matrix groupMatrix(Matrix parentMatrix) {
        matrix.set(parentMatrix);
        if (transform != null) {
            matrix.preConcat(transform.getMatrix(1f));
        }
        return matrix;
    }

    @Override
    public Path getPath() {
        path.reset();
        // A hidden group yields an empty path.
        if (hidden) {
            return path;
        }
        // A null parent makes Matrix.set reset to identity, so the path is in group-local
        // coordinates.
        Matrix m = groupMatrix(null);
        for (Content content : contents) {
            if (content instanceof PathContent) {
                path.addPath(((PathContent) content).getPath(), m);
            }
        }
        return path;
    }

    @Override
    public void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        if (hidden) {
            return;
        }
        Matrix m = groupMatrix(parentMatrix);
        for (Content content : contents) {
            if (content instanceof CanvasDrawable) {
                ((CanvasDrawable) content).draw(canvas, m, parentAlpha);
            }
        }
    }

    @Override
    public void mapRect(RectF boundsOut, Matrix matrix, boolean applyParents) {
        // Starts empty, since union ignores empty rects; with no drawable content the bounds stay
        // empty.
        boundsOut.setEmpty();
        Matrix m = groupMatrix(matrix);
        for (Content content : contents) {
            if (content instanceof CanvasDrawable) {
                ((CanvasDrawable) content).mapRect(rect, m, applyParents);
                boundsOut.union(rect);
            }
        }
    }

    /** Tells each content what comes before it (the group's own neighbours first) and after it. */
    @Override
    public void setContents(List<Content> contentsBefore, List<Content> contentsAfter) {
        // For contents [A, B, C] and outer before-list P, B gets before P+[A] and after [C];
        // after-lists hold only later siblings, never contentsAfter.
        for (int i = 0; i < contents.size(); i++) {
            List<Content> before = new ArrayList<>(contentsBefore);
            before.addAll(contents.subList(0, i));
            contents.get(i).setContents(before, contents.subList(i + 1, contents.size()));
        }
    }
}
