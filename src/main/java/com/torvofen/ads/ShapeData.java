/*
 * One shape: a start point, the cubic curves that follow it and whether it closes back to the start.
 */
package com.torvofen.ads;

import android.graphics.PointF;

import java.util.List;

public class ShapeData {
    public final List<CubicCurveData> curves;
    public boolean closed;
    public PointF initialPoint;

    public ShapeData(PointF initialPoint, boolean closed, List<CubicCurveData> curves) {
        this.initialPoint = initialPoint;
        this.closed = closed;
        this.curves = curves;
    }

    public void setInitialPoint(float x, float y) {
        initialPoint.set(x, y);
    }
}
