package com.torvofen.ads;

import java.util.Deque;

public abstract class TokenParser {
    public abstract int parseToken(String exp, int startPos, Deque<ExpressionNode> stack, ParserContext context);
    public int identifierEnd(int startPos, String exp) {
        char ch;
        int length = 0;
        while (true) {
            ch = charAt(startPos + length, exp);
            if (!CommonUtils.isAsciiLetter(ch) && !CommonUtils.isAsciiDigit(ch)) {
                break;
            }
            length++;
        }
        return startPos + length;
    }
    public char charAt(int i, String exp) {
        if (i >= exp.length()) return '\u001a';
        return exp.charAt(i);
    }
}
