/*
 * A string literal node in the expression tree. It parses to its raw value and ignores the
 * variable map.
 */
package com.torvofen.ads;

import com.bytedance.adsdk.f.f.it.ln;

import java.util.Map;

import org.json.JSONObject;

public class QuotedStringLiteral implements AdParser {
    public final String value;

    public QuotedStringLiteral(String value) {
        this.value = value;
    }

    @Override
    public String getKey() {
        // The key is the value wrapped in single quotes, built by UiHelper.appendPairBuild.
        // toString returns the same text.
        return UiHelper.appendPairBuild(new StringBuilder().append('\''), this.value, "'");
    }

    @Override
    public String toString() {
        return getKey();
    }

    @Override
    public Object parse(Map<String, JSONObject> map) {
        return value;
    }

    @Override
    public MarkerInterface2 getType() {
        return ln.STRING;
    }
}
