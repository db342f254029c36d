package com.torvofen.ads;

import com.bytedance.adsdk.f.f.it.z;

import java.util.Map;

import org.json.JSONObject;

public class ModuloExpression extends BinaryExpression {
    @Override
    public Object evaluate(Map<String, JSONObject> map) {
        Number number;
        Object leftVal = this.left.evaluate(map);
        if (leftVal == null) {
            return null;
        }
        Object rightVal = this.right.evaluate(map);
        if (rightVal == null) {
            return null;
        }
        Number number2 = (Number) leftVal;
        Number number3 = (Number) rightVal;
        if (!(number2 instanceof Integer) && !(number2 instanceof Short) && !(number2 instanceof Byte)) {
            if (number2 instanceof Long) {
                long longValue = number2.longValue();
                if ((number3 instanceof Integer) || (number3 instanceof Short) || (number3 instanceof Byte)) {
                    number = Long.valueOf(longValue % number3.intValue());
                } else if (number3 instanceof Long) {
                    number = Long.valueOf(longValue % number3.longValue());
                } else if (number3 instanceof Float) {
                    number = Float.valueOf(((float) longValue) % number3.floatValue());
                } else if (number3 instanceof Double) {
                    number = Double.valueOf(((double) longValue) % number3.doubleValue());
                } else {
                    throw new UnsupportedOperationException(UiHelper.appendClassName(number3, new StringBuilder(), "This type of addition operation is not supported"));
                }
            } else if (number2 instanceof Float) {
                float floatValue = number2.floatValue();
                if ((number3 instanceof Integer) || (number3 instanceof Short) || (number3 instanceof Byte)) {
                    number = Float.valueOf(floatValue % ((float) number3.intValue()));
                } else if (number3 instanceof Long) {
                    number = Float.valueOf(floatValue % ((float) number3.longValue()));
                } else if (number3 instanceof Float) {
                    number = Float.valueOf(floatValue % number3.floatValue());
                } else if (number3 instanceof Double) {
                    number = Double.valueOf(floatValue % number3.doubleValue());
                } else {
                    throw new UnsupportedOperationException(UiHelper.appendClassName(number3, new StringBuilder(), "This type of addition operation is not supported"));
                }
            } else if (number2 instanceof Double) {
                double doubleValue = number2.doubleValue();
                if ((number3 instanceof Integer) || (number3 instanceof Short) || (number3 instanceof Byte)) {
                    number = Double.valueOf(doubleValue % ((double) number3.intValue()));
                } else if (number3 instanceof Long) {
                    number = Double.valueOf(doubleValue % ((double) number3.longValue()));
                } else if (number3 instanceof Float) {
                    number = Double.valueOf(doubleValue % ((double) number3.floatValue()));
                } else if (number3 instanceof Double) {
                    number = Double.valueOf(doubleValue % number3.doubleValue());
                } else {
                    throw new UnsupportedOperationException(UiHelper.appendClassName(number3, new StringBuilder(), "This type of addition operation is not supported"));
                }
            } else {
                throw new UnsupportedOperationException(UiHelper.appendClassName(number2, new StringBuilder(), "This type of addition operation is not supported"));
            }
        } else {
            int intValue = number2.intValue();
            if ((number3 instanceof Integer) || (number3 instanceof Short) || (number3 instanceof Byte)) {
                number = Integer.valueOf(intValue % number3.intValue());
            } else if (number3 instanceof Long) {
                number = Long.valueOf(intValue % number3.longValue());
            } else if (number3 instanceof Float) {
                number = Float.valueOf(intValue % number3.floatValue());
            } else if (number3 instanceof Double) {
                number = Double.valueOf(intValue % number3.doubleValue());
            } else {
                throw new UnsupportedOperationException(UiHelper.appendClassName(number3, new StringBuilder(), "This type of addition operation is not supported"));
            }
        }
        return number;
    }

    public ModuloExpression() {
        super(z.MOD);
    }
}
