package com.torvofen.ads;

import android.util.JsonReader;

import java.io.IOException;

/** Reads a number (or the first of an array) as a whole number. */
public class IntegerParser implements ValueParser<Integer> {
    public static final IntegerParser INSTANCE = new IntegerParser();

    @Override
    public Integer parse(JsonReader reader, float scale) throws IOException {
        return Math.round(CommonUtils.readFloatValue(reader) * scale);
    }
}
