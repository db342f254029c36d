package com.torvofen.ads;

import com.bytedance.adsdk.f.f.it.z;

import java.util.Map;

import org.json.JSONObject;

public class OrExpression extends BinaryExpression {
    public OrExpression() {
        super(z.OR);
    }

    @Override
    public Object parse(Map<String, JSONObject> data) {
        Object leftVal = left.parse(data);
        if (leftVal == null) return null;
        Object rightVal = right.parse(data);
        if (rightVal == null) return null;
        return CommonUtils.isEnabledValue(leftVal) || CommonUtils.isEnabledValue(rightVal);
    }
}
