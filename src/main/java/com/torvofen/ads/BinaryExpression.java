package com.torvofen.ads;

import com.bytedance.adsdk.f.f.it.ln;
import com.bytedance.adsdk.f.f.it.z;

// Base of the operator nodes: an operator with its two operands, filled in by CommonUtils.buildExpressionTree
public abstract class BinaryExpression implements ExpressionNode {
    public final z operator;
    public ExpressionNode left;
    public ExpressionNode right;

    public BinaryExpression(z operator) {
        this.operator = operator;
    }

    // A built node is an operand, never an operator token (the tree builder folds on operator tokens)
    @Override
    public TokenType getType() {
        return ln.EXPRESSION;
    }

    @Override
    public String getKey() {
        return left.getKey() + operator.আ() + right.getKey();
    }

    @Override
    public String toString() {
        return getKey();
    }

    // Java's numeric promotion order: 0 int (also Short/Byte), 1 long, 2 float, 3 double
    public static int numberRank(Number n) {
        if (n instanceof Integer || n instanceof Short || n instanceof Byte) return 0;
        if (n instanceof Long) return 1;
        if (n instanceof Float) return 2;
        if (n instanceof Double) return 3;
        throw new UnsupportedOperationException(UiHelper.appendClassName(n, new StringBuilder(), "This type of arithmetic operation is not supported"));
    }
}
