/*
 * Handles one character: '(' and ',' become symbol tokens and consume one position.
 */
package com.torvofen.ads;

import com.bytedance.adsdk.f.f.it.it;

import java.util.Deque;

// '(' opens a group, ',' separates call arguments
public class BracketParser extends TokenParser {
    @Override
    public int parseToken(String exp, int pos, Deque<ExpressionNode> stack, ParserContext ctx) {
        char c = charAt(pos, exp);
        if (c == '(') {
            stack.push(new SymbolToken(it.LEFT_PAREN, "("));
        } else if (c == ',') {
            stack.push(new SymbolToken(it.COMMA, ","));
        } else {
            // Any other character goes to the next parser, and the position it returns is used.
            return ctx.parseNext(exp, pos, stack);
        }
        return pos + 1;
    }
}
