/*
 * A string literal node in the expression tree. It evaluates to its raw value and ignores the
 * variable map.
 */
package com.torvofen.ads;

import com.bytedance.adsdk.f.f.it.ln;

import java.util.Map;

import org.json.JSONObject;

public class QuotedStringLiteral implements ExpressionNode {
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
    public Object evaluate(Map<String, JSONObject> map) {
        return value;
    }

    @Override
    public TokenType getType() {
        return ln.STRING;
    }
}
