package com.torvofen.ads;

import android.util.JsonReader;

import java.io.IOException;

/** Reads one keyframe value of type T; lengths are multiplied by scale. */
public interface ValueParser<T> {
    T parse(JsonReader reader, float scale) throws IOException;
}
