package com.torvofen.ads;

import org.json.JSONObject;

// A function a template expression can call by name (see CommonUtils.createFunction)
public interface JsFunction {
    Object evaluate(JSONObject context, Object[] args);
}
