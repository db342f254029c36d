package com.torvofen.ads;

import com.bytedance.adsdk.f.f.it.z;

import java.util.Map;

import org.json.JSONObject;

public class LessThanExpression extends BinaryExpression {
    public LessThanExpression() {
        super(z.LT);
    }

    @Override
    public Object evaluate(Map<String, JSONObject> data) {
        Object left = this.left.evaluate(data);
        if (left == null) return null;
        Object right = this.right.evaluate(data);
        if (right == null) return null;
        return CommonUtils.isLessThanNumber(left, (Number) right);
    }
}
