package com.torvofen.ads;

import com.bytedance.adsdk.f.f.it.ln;

import java.util.Map;

import org.json.JSONObject;

// condition ? trueBranch : falseBranch, built by CommonUtils.buildExpressionTree
public class TernaryExpression implements AdParser {
    public AdParser condition;
    public AdParser trueBranch;
    public AdParser falseBranch;

    @Override
    public MarkerInterface2 getType() {
        return ln.EXPRESSION;
    }

    @Override
    public Object parse(Map<String, JSONObject> map) {
        return CommonUtils.isEnabledValue(condition.parse(map)) ? trueBranch.parse(map) : falseBranch.parse(map);
    }

    @Override
    public String getKey() {
        return condition.getKey() + "?" + trueBranch.getKey() + ":" + falseBranch.getKey();
    }

    @Override
    public String toString() {
        return getKey();
    }
}
