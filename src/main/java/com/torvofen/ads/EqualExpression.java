package com.torvofen.ads;

import com.bytedance.adsdk.f.f.it.z;

import java.util.Map;

import org.json.JSONObject;

public class EqualExpression extends BinaryExpression {
    public EqualExpression() {
        super(z.EQ);
    }

    @Override
    public Object evaluate(Map<String, JSONObject> data) {
        Object leftVal = left.evaluate(data);
        if (leftVal == null) return null;
        Object rightVal = right.evaluate(data);
        if (rightVal == null) return null;
        // Numbers compare by value across types (1 == 1.0); anything else by equals
        if (leftVal instanceof Number && rightVal instanceof Number) {
            return CommonUtils.numbersEqual((Number) leftVal, (Number) rightVal);
        }
        return leftVal.equals(rightVal);
    }
}
