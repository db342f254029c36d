/*
 * Stand-in for the bytedance template SDK's operand token types (com.bytedance.adsdk.f.f.it.ln):
 * literals, variables and built sub-expressions (operator nodes, conditionals, closed calls).
 */
package com.bytedance.adsdk.f.f.it;

import com.torvofen.ads.TokenType;

public enum ln implements TokenType {
    STRING, NUMBER, VARIABLE, EXPRESSION
}
