package com.torvofen.ads;

import java.util.Map;

import org.json.JSONObject;

public interface AdParser {

    public abstract MarkerInterface2 getType();

    public abstract Object parse(Map<String, JSONObject> map);

    public abstract String getKey();
}
