/*
 * Evaluates left >= right as the negation of isLessThanNumber; a null operand yields null, so 3 >=
 * 3 gives less = false and returns true.
 */
package com.torvofen.ads;

import com.bytedance.adsdk.f.f.it.z;

import java.util.Map;

import org.json.JSONObject;

public class GreaterThanOrEqualExpression extends BinaryExpression {
    public GreaterThanOrEqualExpression() {
        super(z.GT_EQ);
    }

    @Override
    public Object evaluate(Map<String, JSONObject> data) {
        Object left = this.left.evaluate(data);
        if (left == null) return null;
        Object right = this.right.evaluate(data);
        if (right == null) return null;
        boolean less = (Boolean) CommonUtils.isLessThanNumber(left, (Number) right);
        return !less;
    }
}
