/*
 * Evaluates a conditional node by judging the condition with CommonUtils.isEnabledValue and then
 * evaluating just one branch. Its key joins the three child keys with ? and :, and toString
 * returns that key.
 */
package com.torvofen.ads;

import com.bytedance.adsdk.f.f.it.ln;

import java.util.Map;

import org.json.JSONObject;

// condition ? trueBranch : falseBranch, built by CommonUtils.buildExpressionTree
public class TernaryExpression implements ExpressionNode {
    public ExpressionNode condition;
    public ExpressionNode trueBranch;
    public ExpressionNode falseBranch;

    @Override
    public TokenType getType() {
        return ln.EXPRESSION;
    }

    @Override
    public Object evaluate(Map<String, JSONObject> map) {
        // The branch not taken is never evaluated, so its failures or costs are skipped.
        return CommonUtils.isEnabledValue(condition.evaluate(map)) ? trueBranch.evaluate(map) : falseBranch.evaluate(map);
    }

    @Override
    public String getKey() {
        // Children with keys a, b and c give a?b:c; any unset child throws NullPointerException.
        return condition.getKey() + "?" + trueBranch.getKey() + ":" + falseBranch.getKey();
    }

    @Override
    public String toString() {
        return getKey();
    }
}
