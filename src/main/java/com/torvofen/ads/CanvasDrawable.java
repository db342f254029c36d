package com.torvofen.ads;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

/** A content that draws itself. */
public interface CanvasDrawable {
    void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha);

    /** Sets boundsOut to the content's bounds under matrix. */
    void mapRect(RectF boundsOut, Matrix matrix, boolean applyParents);
}
