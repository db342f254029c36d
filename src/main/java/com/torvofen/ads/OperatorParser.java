package com.torvofen.ads;

import com.bytedance.adsdk.f.f.it.z;

import java.util.Deque;

// The longest operator text at pos (">=" before ">")
public class OperatorParser extends TokenParser {
    @Override
    public int parseToken(String exp, int pos, Deque<ExpressionNode> stack, ParserContext ctx) {
        z found = null;
        for (z op : z.values()) {
            if (exp.startsWith(op.আ(), pos) && (found == null || op.আ().length() > found.আ().length())) {
                found = op;
            }
        }
        if (found == null) {
            return ctx.parseNext(exp, pos, stack);
        }
        stack.push(new OperatorToken(found));
        return pos + found.আ().length();
    }
}
