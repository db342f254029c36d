package com.torvofen.ads;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Deque;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

// A parsed template expression such as "price * count > 10 ? 'a' : 'b'"
public class Expression {
    // The key the data object is handed to the nodes under (read by VariableReference)
    public static final String DATA_KEY = "data";

    public final ExpressionNode root;

    public Expression(ExpressionNode root) {
        this.root = root;
    }

    // Throws IllegalArgumentException / IllegalStateException on malformed text
    public static Expression parse(String text) {
        Deque<ExpressionNode> stack = new LinkedList<>();
        int pos = 0;
        while (pos < text.length()) {
            pos = new ParserContext(ExpressionConfig.getInstance().engine).parseNext(text, pos, stack);
        }
        List<ExpressionNode> tokens = new ArrayList<>(stack);
        Collections.reverse(tokens);
        return new Expression(CommonUtils.buildExpressionTree(tokens, text, pos));
    }

    public Object evaluate(JSONObject data) {
        Map<String, JSONObject> map = new HashMap<>();
        map.put(DATA_KEY, data);
        return root.evaluate(map);
    }
}
