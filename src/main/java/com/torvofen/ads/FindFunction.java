package com.torvofen.ads;

import org.json.JSONObject;

// find(text, part): true when part occurs in text
public class FindFunction implements JsFunction {
    @Override
    public Object evaluate(JSONObject context, Object[] args) {
        if (args == null || args.length < 2 || args[0] == null || args[1] == null) {
            return false;
        }
        return String.valueOf(args[0]).contains(String.valueOf(args[1]));
    }
}
