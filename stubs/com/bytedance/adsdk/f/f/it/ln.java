/*
 * Stand-in for the bytedance template SDK's operand token types (com.bytedance.adsdk.f.f.it.ln):
 * literals, variables and built sub-expressions (operator nodes, conditionals, closed calls).
 */
package com.bytedance.adsdk.f.f.it;

import com.torvofen.ads.MarkerInterface2;

public enum ln implements MarkerInterface2 {
    STRING, NUMBER, VARIABLE, EXPRESSION
}
