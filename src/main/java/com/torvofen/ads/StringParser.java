/*
 * Reads a quoted literal starting at pos, pushes it as a QuotedStringLiteral and returns the index
 * just after the closing quote; any other character is passed on to ctx.parseNext.
 */
package com.torvofen.ads;

import java.util.Deque;

// A string in single or double quotes, without escapes
public class StringParser extends TokenParser {
    @Override
    public int parseToken(String exp, int pos, Deque<ExpressionNode> stack, ParserContext ctx) {
        char quote = charAt(pos, exp);
        if (quote != '\'' && quote != '"') {
            return ctx.parseNext(exp, pos, stack);
        }
        // The first matching quote ends the literal, so 'a"b' yields a"b.
        int end = exp.indexOf(quote, pos + 1);
        if (end < 0) {
            // With no closing quote, the exception message is the expression text before the
            // literal.
            throw new IllegalArgumentException(exp.substring(0, pos));
        }
        stack.push(new QuotedStringLiteral(exp.substring(pos + 1, end)));
        return end + 1;
    }
}
