package com.torvofen.ads;

import com.bytedance.adsdk.f.f.it.z;

import java.util.Map;

import org.json.JSONObject;

public class NotEqualExpression extends BinaryExpression {
    public NotEqualExpression() {
        super(z.NOT_EQ);
    }

    @Override
    public Object evaluate(Map<String, JSONObject> data) {
        Object leftVal = left.evaluate(data);
        if (leftVal == null) return null;
        Object rightVal = right.evaluate(data);
        if (rightVal == null) return null;
        if (leftVal instanceof Number && rightVal instanceof Number) {
            return !CommonUtils.numbersEqual((Number) leftVal, (Number) rightVal);
        }
        return !leftVal.equals(rightVal);
    }
}
