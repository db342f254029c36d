package com.torvofen.ads;

import org.json.JSONObject;

// exist(value): true when the value is present and not empty
public class ExistFunction implements JsFunction {
    @Override
    public Object evaluate(JSONObject context, Object[] args) {
        return args != null && args.length > 0 && args[0] != null && !String.valueOf(args[0]).isEmpty();
    }
}
