package com.torvofen.ads;

import java.util.Deque;

// One token's walk down the TokenParser chain: each parser either takes the token or hands it on
public class ParserContext {
    private final TokenParser[] parsers;
    private int next;

    public ParserContext(TokenParser[] parsers) {
        this.parsers = parsers;
    }

    public int parseNext(String exp, int pos, Deque<ExpressionNode> stack) {
        if (pos >= exp.length()) {
            return pos; // nothing left, e.g. after trailing blanks
        }
        if (next >= parsers.length) {
            throw new IllegalArgumentException(exp.substring(0, pos));
        }
        return parsers[next++].parseToken(exp, pos, stack, this);
    }
}
