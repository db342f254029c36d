package com.torvofen.ads;

import com.bytedance.adsdk.f.f.it.ln;

import java.util.Map;

import org.json.JSONObject;

// A number in an expression: Integer, Long when it does not fit, Double with a fraction
public class NumberLiteral implements ExpressionNode {
    public final Number value;

    public NumberLiteral(String text) {
        if (text.indexOf('.') >= 0) {
            value = Double.valueOf(text);
        } else {
            long l = Long.parseLong(text);
            value = l == (int) l ? (Number) Integer.valueOf((int) l) : Long.valueOf(l);
        }
    }

    @Override
    public TokenType getType() {
        return ln.NUMBER;
    }

    @Override
    public Object evaluate(Map<String, JSONObject> map) {
        return value;
    }

    @Override
    public String getKey() {
        return String.valueOf(value);
    }
}
