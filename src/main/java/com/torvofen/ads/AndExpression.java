/*
 * Logical AND node for template expressions: evaluates left then right, returns null if either is
 * null, else whether both count as enabled.
 */
package com.torvofen.ads;

import com.bytedance.adsdk.f.f.it.z;

import java.util.Map;

import org.json.JSONObject;

public class AndExpression extends BinaryExpression {
    public AndExpression() {
        super(z.AND);
    }

    @Override
    public Object evaluate(Map<String, JSONObject> data) {
        Object leftVal = left.evaluate(data);
        if (leftVal == null) return null;
        // Evaluated even when left is false.
        Object rightVal = right.evaluate(data);
        if (rightVal == null) return null;
        return CommonUtils.isEnabledValue(leftVal) && CommonUtils.isEnabledValue(rightVal);
    }
}
