package com.torvofen.ads;

import com.bytedance.adsdk.f.f.it.z;

import java.util.Map;

import org.json.JSONObject;

public class LessThanExpression extends BinaryExpression {
    public LessThanExpression() {
        super(z.LT);
    }

    @Override
    public Object parse(Map<String, JSONObject> data) {
        Object left = this.left.parse(data);
        if (left == null) return null;
        Object right = this.right.parse(data);
        if (right == null) return null;
        return CommonUtils.isLessThanNumber(left, (Number) right);
    }
}
