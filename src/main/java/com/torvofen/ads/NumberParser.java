package com.torvofen.ads;

import java.util.Deque;

// Digits with an optional fraction: "12" or "1.5"
public class NumberParser extends TokenParser {
    @Override
    public int parseToken(String exp, int pos, Deque<ExpressionNode> stack, ParserContext ctx) {
        int end = pos;
        while (CommonUtils.isAsciiDigit(charAt(end, exp))) end++;
        if (end == pos) {
            return ctx.parseNext(exp, pos, stack);
        }
        if (charAt(end, exp) == '.' && CommonUtils.isAsciiDigit(charAt(end + 1, exp))) {
            end++;
            while (CommonUtils.isAsciiDigit(charAt(end, exp))) end++;
        }
        stack.push(new NumberLiteral(exp.substring(pos, end)));
        return end;
    }
}
