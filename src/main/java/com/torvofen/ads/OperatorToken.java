/*
 * Holds an operator as an expression node whose key, type and printed form all come from that one
 * operator; it cannot itself be evaluated.
 */
package com.torvofen.ads;

import com.bytedance.adsdk.f.f.it.z;

import java.util.Map;

import org.json.JSONObject;

public class OperatorToken implements ExpressionNode {
    public final z operator;

    public OperatorToken(z operator) {
        this.operator = operator;
    }

    @Override
    public String getKey() {
        return this.operator.আ();
    }

    @Override
    public TokenType getType() {
        return this.operator;
    }

    @Override
    public Object evaluate(Map<String, JSONObject> data) {
        // Every evaluate call throws, whatever the data map holds.
        throw new UnsupportedOperationException();
    }

    @Override
    public String toString() {
        return getKey();
    }
}
