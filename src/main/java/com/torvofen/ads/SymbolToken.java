/*
 * Carries a token type and its source text on the parse stack: getType and getKey return what the
 * constructor got, and evaluate throws with that text.
 */
package com.torvofen.ads;

import com.bytedance.adsdk.f.f.it.it;

import java.util.Map;

import org.json.JSONObject;

// '(' or ',' waiting on the stack for FunctionCallParser; never evaluated
public class SymbolToken implements ExpressionNode {
    public final it type;
    public final String text;

    public SymbolToken(it type, String text) {
        this.type = type;
        this.text = text;
    }

    @Override
    public TokenType getType() {
        return type;
    }

    @Override
    public Object evaluate(Map<String, JSONObject> map) {
        // The exception message is the symbol's own text, for example "(".
        throw new UnsupportedOperationException(text);
    }

    @Override
    public String getKey() {
        return text;
    }
}
