package com.torvofen.ads;

import android.util.JsonReader;

import java.io.IOException;

public class FloatValueParser implements ValueParser {
    public static final FloatValueParser INSTANCE = new FloatValueParser();

    @Override
    public Object parse(JsonReader reader, float scale) throws IOException {
        return CommonUtils.readFloatValue(reader) * scale;
    }
}
