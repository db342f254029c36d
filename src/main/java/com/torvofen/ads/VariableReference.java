/*
 * Resolves a dotted path against the object stored under Expression.DATA_KEY, one opt call per
 * segment; getKey returns the path unchanged.
 */
package com.torvofen.ads;

import com.bytedance.adsdk.f.f.it.ln;

import java.util.Map;

import org.json.JSONObject;

// A (dotted) path into the data object; null when any step is missing
public class VariableReference implements ExpressionNode {
    public final String path;

    public VariableReference(String path) {
        this.path = path;
    }

    @Override
    public TokenType getType() {
        return ln.VARIABLE;
    }

    @Override
    public Object evaluate(Map<String, JSONObject> map) {
        Object value = map.get(Expression.DATA_KEY);
        // For path user.name over {"user":{"name":"a"}} the result is "a"; if user is a string,
        // the next step returns null.
        for (String part : path.split("\\.")) {
            if (!(value instanceof JSONObject)) {
                return null;
            }
            value = ((JSONObject) value).opt(part);
        }
        // A JSON null at the end becomes Java null, the same as a missing key.
        return value == JSONObject.NULL ? null : value;
    }

    @Override
    public String getKey() {
        return path;
    }
}
