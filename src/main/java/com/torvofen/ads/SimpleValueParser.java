package com.torvofen.ads;

import android.util.JsonReader;

import java.io.IOException;

/** Reads a number (or the first of an array) as a whole number. */
public class SimpleValueParser implements ValueParser<Integer> {
    public static final SimpleValueParser INSTANCE = new SimpleValueParser();

    @Override
    public Integer parse(JsonReader reader, float scale) throws IOException {
        return Math.round(CommonUtils.readFloatValue(reader) * scale);
    }
}
