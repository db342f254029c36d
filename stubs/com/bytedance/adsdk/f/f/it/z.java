/*
 * Stand-in for the bytedance template SDK's expression operator enum (com.bytedance.adsdk.f.f.it.z).
 * ڱ() is the binding level CommonUtils.buildExpressionTree folds from 5 down to 1; ? and : stay
 * outside that range and are folded afterwards as a conditional. আ() is the operator text.
 */
package com.bytedance.adsdk.f.f.it;

import com.torvofen.ads.TokenType;

public enum z implements TokenType {
    MINUS("-", 4), PLUS("+", 4), MUL("*", 5), DIV("/", 5), MOD("%", 5),
    GT(">", 3), GT_EQ(">=", 3), EQ("==", 2), NOT_EQ("!=", 2), LT("<", 3), LT_EQ("<=", 3),
    AND("&&", 1), OR("||", 1), QUESTION("?", 0), COLON(":", 0);

    private final String text;
    private final int level;

    z(String text, int level) {
        this.text = text;
        this.level = level;
    }

    public int ڱ() {
        return level;
    }

    public String আ() {
        return text;
    }
}
