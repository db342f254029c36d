package com.torvofen.ads;

// Settings of the template expression evaluator: engine is the token parser chain, tried in order
public class ExpressionConfig {
    private static final ExpressionConfig INSTANCE = new ExpressionConfig();

    public TokenParser[] engine = {new WhitespaceSkipper(), new FunctionCallParser(), new BracketParser(),
            new OperatorParser(), new StringParser(), new NumberParser(), new IdentifierParser()};

    public static ExpressionConfig getInstance() {
        return INSTANCE;
    }
}
