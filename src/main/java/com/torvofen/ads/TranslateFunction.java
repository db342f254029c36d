package com.torvofen.ads;

import org.json.JSONObject;

// translate(text, from, to): each character of text found in from is replaced by the character at the
// same place in to, or dropped when to is shorter
public class TranslateFunction implements JsFunction {
    @Override
    public Object evaluate(JSONObject context, Object[] args) {
        if (args == null || args.length < 3 || args[0] == null) {
            return null;
        }
        String from = String.valueOf(args[1]);
        String to = String.valueOf(args[2]);
        StringBuilder sb = new StringBuilder();
        for (char c : String.valueOf(args[0]).toCharArray()) {
            int i = from.indexOf(c);
            if (i < 0) {
                sb.append(c);
            } else if (i < to.length()) {
                sb.append(to.charAt(i));
            }
        }
        return sb.toString();
    }
}
