package com.torvofen.ads;

import com.bytedance.adsdk.f.f.it.f;
import com.bytedance.adsdk.f.f.it.ln;

import java.util.Map;

import org.json.JSONObject;

// "name(" in an expression; FunctionCallParser sets the arguments when it reaches the matching ')'
public class FunctionToken implements ExpressionNode {
    public final String functionName;
    public ExpressionNode[] arguments;

    public FunctionToken(String functionName) {
        this.functionName = functionName;
    }

    // Open calls are what FunctionCallParser pops back to; once closed the call is a plain operand
    @Override
    public TokenType getType() {
        return arguments == null ? f.METHOD : ln.EXPRESSION;
    }

    @Override
    public Object evaluate(Map<String, JSONObject> map) {
        Object[] values = new Object[arguments.length];
        for (int i = 0; i < arguments.length; i++) {
            values[i] = arguments[i].evaluate(map);
        }
        return new FunctionCall(functionName, values);
    }

    @Override
    public String getKey() {
        StringBuilder sb = new StringBuilder(functionName).append('(');
        for (int i = 0; arguments != null && i < arguments.length; i++) {
            sb.append(i == 0 ? "" : ",").append(arguments[i].getKey());
        }
        return sb.append(')').toString();
    }

    @Override
    public String toString() {
        return getKey();
    }
}
