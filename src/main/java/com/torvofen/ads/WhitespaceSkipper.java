package com.torvofen.ads;

import java.util.Deque;

// 空白字符跳过器：跳过表达式中的空格字符
public class WhitespaceSkipper extends TokenParser {
    @Override
    public int parseToken(String s, int pos, Deque<ExpressionNode> stack, ParserContext ctx) {
        int p = pos;
        // 跳过所有空格
        while (charAt(p, s) == ' ') {
            p++;
        }
        return ctx.parseNext(s, p, stack);
    }
}
