/*
 * The less-than-or-equal node. Its result is the negation of CommonUtils.greaterThan on the two
 * operands, and it is null if either operand is null.
 */
package com.torvofen.ads;

import com.bytedance.adsdk.f.f.it.z;

import java.util.Map;

import org.json.JSONObject;

public class LessThanOrEqualExpression extends BinaryExpression {
    public LessThanOrEqualExpression() {
        super(z.LT_EQ);
    }

    @Override
    public Object evaluate(Map<String, JSONObject> localVariables) {
        Object operand = left.evaluate(localVariables);
        if (operand == null) return null;
        Object value = right.evaluate(localVariables);
        if (value == null) return null;

        // The right operand must be a Number or a ClassCastException is thrown.
        return !(Boolean) CommonUtils.greaterThan(operand, (Number) value);
    }
}
