package com.torvofen.ads;

import android.graphics.PointF;

import com.bytedance.adsdk.lottie.lb;

import java.util.ArrayList;
import java.util.List;

public class RoundedCornersModifier implements Animation.AnimationListener, ContentModifier {
    public final lb lottieDrawable;
    public final Animation<Float, Float> roundness;

    public ShapeData cachedPath;

    public RoundedCornersModifier(lb drawable, AnimationHost host, RoundedCorners roundedCorners) {
        lottieDrawable = drawable;
        roundness = roundedCorners.radius.createAnimation();
        host.addAnimation(roundness);
        roundness.listeners.add(this);
    }

    // Floor modulo; the result is non-negative for a positive m.
    public static int mod(int x, int m) {
        int quotient = x / m;
        return x - ((x ^ m) < 0 && m * quotient != x ? quotient - 1 : quotient) * m;
    }

    @Override
    public ShapeData modifyShape(ShapeData shape) {
        List<CubicCurveData> curves = shape.curves;
        if (curves.size() <= 2) {
            return shape;
        }

        float roundedCornersRadius = roundness.getValue();
        if (roundedCornersRadius == 0f) {
            return shape;
        }

        List<CubicCurveData> cubicCurveDataList = shape.curves;

        boolean shapeClosed = shape.closed;
        int newVerticesCount = 0;
        for (int j = cubicCurveDataList.size() - 1; j >= 0; j--) {
            CubicCurveData curve = cubicCurveDataList.get(j);
            CubicCurveData previousCurve = cubicCurveDataList.get(mod(j - 1, cubicCurveDataList.size()));
            PointF previousVertex = j == 0 && !shapeClosed ? shape.initialPoint : previousCurve.vertex;
            PointF previousOutTangent = j == 0 && !shapeClosed ? previousVertex : previousCurve.controlPoint2;
            PointF inTangent = curve.controlPoint1;
            boolean isCurved = !shapeClosed && j == 0;
            if (previousOutTangent.equals(previousVertex) && inTangent.equals(previousVertex) && !isCurved) {
                // A sharp corner is replaced by two vertices.
                newVerticesCount += 2;
            } else {
                // Otherwise the vertex is kept as it is.
                newVerticesCount += 1;
            }
        }

        // The round corner change the structure of the curves.
        // We allocate a new cached path if needed.
        // The cached path is reused between calls.
        if (cachedPath == null || cachedPath.curves.size() != newVerticesCount) {
            List<CubicCurveData> newCurves = new ArrayList<>(newVerticesCount);
            for (int i = 0; i < newVerticesCount; i++) {
                newCurves.add(new CubicCurveData());
            }
            cachedPath = new ShapeData(new PointF(0, 0), false, newCurves);
        }

        ShapeData newShape = cachedPath;
        newShape.closed = shapeClosed;
        PointF shapeInitialPoint = shape.initialPoint;
        newShape.setInitialPoint(shapeInitialPoint.x, shapeInitialPoint.y);

        List<CubicCurveData> newCurves = newShape.curves;
        int vertexIndex = 0;
        for (int i = 0; i < curves.size(); i++) {
            CubicCurveData curve = curves.get(i);

            CubicCurveData previousCurve = curves.get(mod(i - 1, curves.size()));
            CubicCurveData previousPreviousCurve = curves.get(mod(i - 2, curves.size()));
            PointF previousVertex = i == 0 && !shapeClosed ? shape.initialPoint : previousCurve.vertex;
            PointF previousOutTangent = i == 0 && !shapeClosed ? previousVertex : previousCurve.controlPoint2;
            PointF inTangent = curve.controlPoint1;
            PointF previousPreviousVertex = i == 1 && !shapeClosed ? shape.initialPoint : previousPreviousCurve.vertex;
            PointF vertex = curve.vertex;

            boolean isCurved = !shapeClosed && i == 0;
            if (previousOutTangent.equals(previousVertex) && inTangent.equals(previousVertex) && !isCurved) {
                // Replace the sharp corner with a rounded one.
                float previousToVertexLength = (float) Math.hypot(previousVertex.x - previousPreviousVertex.x, previousVertex.y - previousPreviousVertex.y);
                float vertexToNextLength = (float) Math.hypot(vertex.x - previousVertex.x, vertex.y - previousVertex.y);
                float clampRoundedness;
                clampRoundedness = Math.min(roundedCornersRadius / previousToVertexLength, 0.5f);
                float clampRoundedness1;
                clampRoundedness1 = Math.min(roundedCornersRadius / vertexToNextLength, 0.5f);

                float point1x = UiHelper.lerpValue(previousPreviousVertex.x, previousVertex.x, clampRoundedness, previousVertex.x);
                float point1y = UiHelper.lerpValue(previousPreviousVertex.y, previousVertex.y, clampRoundedness, previousVertex.y);
                float point2x = UiHelper.lerpValue(vertex.x, previousVertex.x, clampRoundedness1, previousVertex.x);
                float point2y = UiHelper.lerpValue(vertex.y, previousVertex.y, clampRoundedness1, previousVertex.y);

                // Calculate the control points.
                float k = 0.5519f; // The value is needed to make a good approximation of a circle using cubic bezier.
                float cp1x = point1x - (point1x - previousVertex.x) * k;
                float cp1y = point1y - (point1y - previousVertex.y) * k;
                float cp2x = point2x - (point2x - previousVertex.x) * k;
                float cp2y = point2y - (point2y - previousVertex.y) * k;

                CubicCurveData newCurve0 = newCurves.get(mod(vertexIndex - 1, newCurves.size()));
                CubicCurveData newCurve1 = newCurves.get(vertexIndex);
                newCurve0.controlPoint2.set(point1x, point1y);
                newCurve0.vertex.set(point1x, point1y);
                if (i == 0) {
                    newShape.setInitialPoint(point1x, point1y);
                }
                newCurve1.controlPoint1.set(cp1x, cp1y);
                vertexIndex++;
                CubicCurveData newCurve2 = newCurves.get(vertexIndex);
                newCurve1.controlPoint2.set(cp2x, cp2y);
                newCurve1.vertex.set(point2x, point2y);
                newCurve2.controlPoint1.set(point2x, point2y);
            } else {
                // This is just like the original so don't change anything.
                CubicCurveData newCurve = newCurves.get(mod(vertexIndex - 1, newCurves.size()));
                CubicCurveData newCurve1 = newCurves.get(vertexIndex);
                newCurve.controlPoint2.set(previousCurve.controlPoint2.x, previousCurve.controlPoint2.y);
                newCurve.vertex.set(previousCurve.vertex.x, previousCurve.vertex.y);
                newCurve1.controlPoint1.set(curve.controlPoint1.x, curve.controlPoint1.y);
            }

            vertexIndex++;
        }

        return newShape;
    }

    @Override
    public void setContents(List<Content> contentsBefore, List<Content> contentsAfter) {
        // no-op
    }

    @Override
    public void onValueChanged() {
        lottieDrawable.invalidateSelf();
    }
}
