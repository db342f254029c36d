package com.torvofen.ads;

import org.json.JSONObject;

public class IsNumericFunction implements JsFunction {
    @Override
    public Object evaluate(JSONObject context, Object[] args) {
        if (args != null && args.length > 0) {
            try {
                String arg = String.valueOf(args[0]);
                Double.parseDouble(arg);
            } catch (NumberFormatException e) {
                return false;
            }
            return true;
        }
        return false;
    }
}
