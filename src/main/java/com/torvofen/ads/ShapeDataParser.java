/*
 * Reads one shape outline: "v" the vertices, "i" and "o" each vertex's in and out tangent (relative
 * to the vertex), "c" whether it closes. The object may come wrapped in an array.
 */
package com.torvofen.ads;

import android.graphics.PointF;
import android.util.JsonReader;
import android.util.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ShapeDataParser implements ValueParser<ShapeData> {
    public static final ShapeDataParser INSTANCE = new ShapeDataParser();

    @Override
    public ShapeData parse(JsonReader reader, float scale) throws IOException {
        // An outline may arrive as a one-element array; the flag makes the matching endArray get
        // read so the reader stays in step.
        boolean wrapped = reader.peek() == JsonToken.BEGIN_ARRAY;
        if (wrapped) {
            reader.beginArray();
        }
        boolean closed = false;
        List<PointF> vertices = null;
        List<PointF> inTangents = null;
        List<PointF> outTangents = null;
        reader.beginObject();
        while (reader.hasNext()) {
            // Unknown keys are skipped, so extra fields in the object do not stop the parse.
            switch (reader.nextName()) {
                case "c":
                    closed = reader.nextBoolean();
                    break;
                case "v":
                    vertices = CommonUtils.parsePointList(reader, scale);
                    break;
                case "i":
                    inTangents = CommonUtils.parsePointList(reader, scale);
                    break;
                case "o":
                    outTangents = CommonUtils.parsePointList(reader, scale);
                    break;
                default:
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();
        if (wrapped) {
            reader.endArray();
        }
        int n = vertices.size();
        List<CubicCurveData> curves = new ArrayList<>(n);
        // Builds one curve per pair of neighbouring vertices: with 3 vertices an open shape gives
        // 0→1 and 1→2, and a closed one adds 2→0 through i % n.
        for (int i = 1; i <= n; i++) {
            if (i == n && !closed) {
                break;
            }
            PointF from = vertices.get(i - 1);
            PointF to = vertices.get(i % n);
            PointF out = outTangents.get(i - 1);
            PointF in = inTangents.get(i % n);
            // The tangents are relative, so they are added to their vertices: the first control
            // point is the start vertex plus its out tangent, the second the end vertex plus its
            // in tangent.
            curves.add(new CubicCurveData(new PointF(from.x + out.x, from.y + out.y),
                    new PointF(to.x + in.x, to.y + in.y), new PointF(to.x, to.y)));
        }
        // The first vertex is copied into a new PointF, so a later setInitialPoint on the result
        // leaves the parsed vertex list unchanged.
        PointF first = vertices.get(0);
        return new ShapeData(new PointF(first.x, first.y), closed, curves);
    }
}
