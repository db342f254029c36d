/*
 * Reads a name starting with a letter and pushes a FunctionToken or a VariableReference. It
 * returns the position after what it consumed; anything else goes to the next parser.
 */
package com.torvofen.ads;

import java.util.Deque;

// "name(" starts a call; any other name, dotted path included ("user.age"), reads the data
public class IdentifierParser extends TokenParser {
    @Override
    public int parseToken(String exp, int pos, Deque<ExpressionNode> stack, ParserContext ctx) {
        if (!CommonUtils.isAsciiLetter(charAt(pos, exp))) {
            return ctx.parseNext(exp, pos, stack);
        }
        int end = identifierEnd(pos, exp);
        if (charAt(end, exp) == '(') {
            stack.push(new FunctionToken(exp.substring(pos, end)));
            // Skips the '(' so argument parsing begins inside the call.
            return end + 1;
        }
        // A dot joins the path only when a name follows it, so "a.b." stops before its last dot.
        while (charAt(end, exp) == '.' && identifierEnd(end + 1, exp) > end + 1) {
            end = identifierEnd(end + 1, exp);
        }
        stack.push(new VariableReference(exp.substring(pos, end)));
        return end;
    }
}
