/*
 * Subtraction node. It evaluates the left operand, then the right, and subtracts them using Java's
 * usual numeric promotion between int-like, long, float and double values.
 */
package com.torvofen.ads;

import com.bytedance.adsdk.f.f.it.z;

import java.util.Map;

import org.json.JSONObject;

public class SubtractExpression extends BinaryExpression {
    public SubtractExpression() {
        super(z.MINUS);
    }

    @Override
    public Object evaluate(Map<String, JSONObject> localVariables) {
        // The right side is never evaluated when the left is null. Either null makes the whole
        // result null.
        Object operand = left.evaluate(localVariables);
        if (operand == null) return null;
        Object value = right.evaluate(localVariables);
        if (value == null) return null;

        // A non-Number result throws ClassCastException here.
        Number a = (Number) operand;
        Number b = (Number) value;
        // Byte and Short are treated as int. For example, Integer 5 minus Double 1.5 gives Double
        // 3.5, and Long 10 minus Integer 3 gives Long 7.
        if (a instanceof Integer || a instanceof Short || a instanceof Byte) {
            if (b instanceof Integer || b instanceof Short || b instanceof Byte) {
                // int subtraction wraps on overflow. For example, Integer.MIN_VALUE minus 1 gives
                // Integer.MAX_VALUE.
                return a.intValue() - b.intValue();
            } else if (b instanceof Long) {
                return a.intValue() - b.longValue();
            } else if (b instanceof Float) {
                return a.intValue() - b.floatValue();
            } else if (b instanceof Double) {
                return a.intValue() - b.doubleValue();
            }
            // Any other Number subclass on the right, such as BigDecimal, ends in
            // UnsupportedOperationException.
            throw new UnsupportedOperationException(UiHelper.appendClassName(b, new StringBuilder(), "This type of addition operation is not supported"));
        } else if (a instanceof Long) {
            if (b instanceof Integer || b instanceof Short || b instanceof Byte) {
                return a.longValue() - b.intValue();
            } else if (b instanceof Long) {
                return a.longValue() - b.longValue();
            } else if (b instanceof Float) {
                // long minus float yields a float and can lose precision for large longs.
                return a.longValue() - b.floatValue();
            } else if (b instanceof Double) {
                return a.longValue() - b.doubleValue();
            }
            throw new UnsupportedOperationException(UiHelper.appendClassName(b, new StringBuilder(), "This type of addition operation is not supported"));
        } else if (a instanceof Float) {
            if (b instanceof Integer || b instanceof Short || b instanceof Byte) {
                return a.floatValue() - b.intValue();
            } else if (b instanceof Long) {
                return a.floatValue() - b.longValue();
            } else if (b instanceof Float) {
                return a.floatValue() - b.floatValue();
            } else if (b instanceof Double) {
                return a.floatValue() - b.doubleValue();
            }
            throw new UnsupportedOperationException(UiHelper.appendClassName(b, new StringBuilder(), "This type of addition operation is not supported"));
        } else if (a instanceof Double) {
            if (b instanceof Integer || b instanceof Short || b instanceof Byte) {
                return a.doubleValue() - b.intValue();
            } else if (b instanceof Long) {
                return a.doubleValue() - b.longValue();
            } else if (b instanceof Float) {
                return a.doubleValue() - b.floatValue();
            } else if (b instanceof Double) {
                return a.doubleValue() - b.doubleValue();
            }
            throw new UnsupportedOperationException(UiHelper.appendClassName(b, new StringBuilder(), "This type of addition operation is not supported"));
        }
        // The same applies to an unsupported left operand.
        throw new UnsupportedOperationException(UiHelper.appendClassName(a, new StringBuilder(), "This type of addition operation is not supported"));
    }
}
