/*
 * Animates a shape: blends the start and end shapes of a keyframe point by point and gives the
 * result as a Path.
 */
package com.torvofen.ads;

import android.graphics.Path;
import android.graphics.PointF;

import java.util.List;

public class ShapeAnimation extends Animation<ShapeData, Path> {
    public final Path path = new Path();

    public ShapeAnimation(List<PropertyKeyframe<ShapeData>> keyframes) {
        super(keyframes);
    }

    @Override
    public Path interpolate(PropertyKeyframe<ShapeData> keyframe, float progress) {
        ShapeData start = keyframe.startValue;
        ShapeData end = keyframe.endValue;
        // One Path is reset and reused on each call, so the returned Path changes on the next
        // interpolate and must be drawn or copied first.
        path.reset();
        PointF p = lerp(start.initialPoint, end.initialPoint, progress);
        path.moveTo(p.x, p.y);
        // Only curves present in both shapes are blended: with 3 start curves and 4 end curves,
        // the fourth end curve is dropped.
        int count = Math.min(start.curves.size(), end.curves.size());
        for (int i = 0; i < count; i++) {
            CubicCurveData a = start.curves.get(i);
            CubicCurveData b = end.curves.get(i);
            PointF cp1 = lerp(a.controlPoint1, b.controlPoint1, progress);
            PointF cp2 = lerp(a.controlPoint2, b.controlPoint2, progress);
            PointF vertex = lerp(a.vertex, b.vertex, progress);
            path.cubicTo(cp1.x, cp1.y, cp2.x, cp2.y, vertex.x, vertex.y);
        }
        // Closing follows the start shape only, so a keyframe whose start is open stays open even
        // when its end shape is closed.
        if (start.closed) {
            path.close();
        }
        return path;
    }

    private static PointF lerp(PointF a, PointF b, float progress) {
        return new PointF(MathUtils.lerp(a.x, b.x, progress), MathUtils.lerp(a.y, b.y, progress));
    }
}
