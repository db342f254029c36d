package com.torvofen.ads;

import com.bytedance.adsdk.f.f.it.z;

import java.util.Map;

import org.json.JSONObject;

public class DivideExpression extends BinaryExpression {
    public DivideExpression() {
        super(z.DIV);
    }

    @Override
    public Object evaluate(Map<String, JSONObject> data) {
        Object leftVal = left.evaluate(data);
        if (leftVal == null) return null;
        Object rightVal = right.evaluate(data);
        if (rightVal == null) return null;
        // A non-Number operand throws ClassCastException; the wider type of the two is used
        Number a = (Number) leftVal;
        Number b = (Number) rightVal;
        switch (Math.max(numberRank(a), numberRank(b))) {
            case 0:
                return a.intValue() / b.intValue();
            case 1:
                return a.longValue() / b.longValue();
            case 2:
                return a.floatValue() / b.floatValue();
            default:
                return a.doubleValue() / b.doubleValue();
        }
    }
}
