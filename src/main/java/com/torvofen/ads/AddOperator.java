package com.torvofen.ads;

import com.bytedance.adsdk.f.f.it.z;

import java.util.Map;

import org.json.JSONObject;

// 加法操作符：+
public class AddOperator extends BinaryExpression {

    // 字符串拼接时的缓冲区缓存
    public static final ThreadLocal<StringBuilder> builderCache = new ThreadLocal() {
        @Override
        public Object initialValue() {
            return new StringBuilder();
        }
    };

    public AddOperator() {
        super(z.PLUS);
    }

    @Override
    public Object evaluate(Map<String, JSONObject> ctx) {
        Object leftVal = left.evaluate(ctx);
        if (leftVal == null) return null;
        Object rightVal = right.evaluate(ctx);
        if (rightVal == null) return null;

        // 如果任一方为 String 则拼接
        boolean isString = (leftVal instanceof String) || (rightVal instanceof String);
        if (isString) {
            StringBuilder builder = builderCache.get();
            builder.append(leftVal);
            builder.append(rightVal);
            String result = builder.toString();
            builder.setLength(0); // reset for reuse
            return result;
        }

        Number leftNum = (Number)leftVal;
        Number rightNum = (Number)rightVal;
        Number result;
        if (leftNum instanceof Integer || leftNum instanceof Short || leftNum instanceof Byte) {
            int leftInt = leftNum.intValue();
            if (rightNum instanceof Integer || rightNum instanceof Short || rightNum instanceof Byte) {
                result = leftInt + rightNum.intValue();
            } else if (rightNum instanceof Long) {
                result = leftInt + rightNum.longValue();
            } else if (rightNum instanceof Float) {
                result = leftInt + rightNum.floatValue();
            } else if (rightNum instanceof Double) {
                result = leftInt + rightNum.doubleValue();
            } else {
                throw new UnsupportedOperationException(
                        UiHelper.appendClassName(rightNum, new StringBuilder(), "This type of addition operation is not supported"));
            }
        } else if (leftNum instanceof Long) {
            long leftLong = leftNum.longValue();
            if (rightNum instanceof Integer || rightNum instanceof Short || rightNum instanceof Byte) {
                result = leftLong + rightNum.intValue();
            } else if (rightNum instanceof Long) {
                result = leftLong + rightNum.longValue();
            } else if (rightNum instanceof Float) {
                result = leftLong + rightNum.floatValue();
            } else if (rightNum instanceof Double) {
                result = leftLong + rightNum.doubleValue();
            } else {
                throw new UnsupportedOperationException(
                        UiHelper.appendClassName(rightNum, new StringBuilder(), "This type of addition operation is not supported"));
            }
        } else if (leftNum instanceof Float) {
            float leftFloat = leftNum.floatValue();
            if (rightNum instanceof Integer || rightNum instanceof Short || rightNum instanceof Byte) {
                result = leftFloat + rightNum.intValue();
            } else if (rightNum instanceof Long) {
                result = leftFloat + rightNum.longValue();
            } else if (rightNum instanceof Float) {
                result = leftFloat + rightNum.floatValue();
            } else if (rightNum instanceof Double) {
                result = leftFloat + rightNum.doubleValue();
            } else {
                throw new UnsupportedOperationException(
                        UiHelper.appendClassName(rightNum, new StringBuilder(), "This type of addition operation is not supported"));
            }
        } else if (leftNum instanceof Double) {
            double leftDouble = leftNum.doubleValue();
            if (rightNum instanceof Integer || rightNum instanceof Short || rightNum instanceof Byte) {
                result = leftDouble + rightNum.intValue();
            } else if (rightNum instanceof Long) {
                result = leftDouble + rightNum.longValue();
            } else if (rightNum instanceof Float) {
                result = leftDouble + rightNum.floatValue();
            } else if (rightNum instanceof Double) {
                result = leftDouble + rightNum.doubleValue();
            } else {
                throw new UnsupportedOperationException(
                        UiHelper.appendClassName(rightNum, new StringBuilder(), "This type of addition operation is not supported"));
            }
        } else {
            throw new UnsupportedOperationException(
                    UiHelper.appendClassName(leftNum, new StringBuilder(), "This type of addition operation is not supported"));
        }
        return result;
    }
}
