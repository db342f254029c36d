package com.torvofen.ads;

import com.bytedance.adsdk.f.f.it.z;

import java.util.Map;

import org.json.JSONObject;

public class ExpressionWrapper implements AdParser {
    public final z expression;

    public ExpressionWrapper(z expressionItem) {
        this.expression = expressionItem;
    }

    @Override
    public String getKey() {
        return this.expression.আ();
    }

    @Override
    public MarkerInterface2 getType() {
        return this.expression;
    }

    @Override
    public Object parse(Map<String, JSONObject> data) {
        throw new UnsupportedOperationException();
    }

    @Override
    public String toString() {
        return getKey();
    }
}
