package com.torvofen.ads;

import java.util.Map;

import org.json.JSONObject;

public interface ExpressionNode {

    public abstract TokenType getType();

    public abstract Object evaluate(Map<String, JSONObject> map);

    public abstract String getKey();
}
