/*
 * Holds one cubic Bézier segment as a vertex and two control points, all as mutable PointF
 * objects. The no-argument constructor starts all three at the origin, and toString prints each
 * coordinate to two decimals.
 */
package com.torvofen.ads;

import android.annotation.SuppressLint;
import android.graphics.PointF;

import com.bytedance.component.sdk.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public class CubicCurveData {
    public final PointF vertex;
    public final PointF controlPoint1;
    public final PointF controlPoint2;

    public CubicCurveData() {
        this.vertex = new PointF();
        this.controlPoint1 = new PointF();
        this.controlPoint2 = new PointF();
    }

    @Override
    @SuppressLint({"DefaultLocale"})
    public String toString() {
        return String.format("v=%.2f,%.2f cp1=%.2f,%.2f cp2=%.2f,%.2f", this.vertex.x, this.vertex.y, this.controlPoint1.x, this.controlPoint1.y, this.controlPoint2.x, this.controlPoint2.y);
    }

    /**
     * The arguments come in the order first control point, second control point, vertex, which
     * differs from the order the fields are declared in. The points are stored by reference, not
     * copied.
     */
    public CubicCurveData(PointF controlPoint1, PointF controlPoint2, PointF vertex) {
        this.controlPoint1 = controlPoint1;
        this.controlPoint2 = controlPoint2;
        this.vertex = vertex;
    }
}
