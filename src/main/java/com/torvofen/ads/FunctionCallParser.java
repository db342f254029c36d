package com.torvofen.ads;

import com.bytedance.adsdk.f.f.it.f;
import com.bytedance.adsdk.f.f.it.it;

import java.util.Deque;
import java.util.LinkedList;

public class FunctionCallParser extends TokenParser {

    @Override
    public int parseToken(String str, int pos, Deque<ExpressionNode> stack, ParserContext ctx) {
        final f type = f.METHOD;
        if (')' == this.charAt(pos, str)) {
            final LinkedList<ExpressionNode> params = new LinkedList<ExpressionNode>();

            ExpressionNode token = null;
            while (null != (token = stack.pollFirst()) && type != token.getType() && it.LEFT_PAREN != token.getType()) {
                params.addFirst(token);
            }

            // Missing '(' '  ABS( a , b() , c ) )'
            if (null == token) {
                throw new IllegalArgumentException(str.substring(0, pos));
            } else if (type == token.getType()) {
                FunctionToken functionToken = (FunctionToken) token;
                LinkedList<ExpressionNode> args = new LinkedList<ExpressionNode>();

                LinkedList<ExpressionNode> arg = new LinkedList<ExpressionNode>();
                for (final ExpressionNode p : params) {
                    if (it.COMMA == p.getType()) {
                        args.add(CommonUtils.buildExpressionTree(arg, str, pos));
                        arg.clear();
                    } else {
                        arg.addLast(p);
                    }
                }

                //Nested function with x parameter  'ABS( ABS( a ) () )' or one parameter without ',' 'ABS(a)'
                if (!arg.isEmpty()) {
                    args.add(CommonUtils.buildExpressionTree(arg, str, pos));
                }

                functionToken.arguments = args.toArray(new ExpressionNode[args.size()]);

                stack.push(functionToken);

                ++pos;
            } else {
                stack.push(CommonUtils.buildExpressionTree(params, str, pos));
                ++pos;
            }
        } else {
            pos = ctx.parseNext(str, pos, stack);
        }
        return pos;
    }
}
