/*
 * Reads one point value by passing the reader and scale straight to CommonUtils.parsePoint;
 * INSTANCE can be shared because the parser has no fields.
 */
package com.torvofen.ads;

import android.graphics.PointF;
import android.util.JsonReader;

import java.io.IOException;

public class PointFJsonParser implements ValueParser<PointF> {
    public static final PointFJsonParser INSTANCE = new PointFJsonParser();

    @Override
    public PointF parse(JsonReader reader, float scale) throws IOException {
        return CommonUtils.parsePoint(reader, scale);
    }
}
