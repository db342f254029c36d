package com.torvofen.ads;

// An evaluated call: the function name and its argument values, run by CommonUtils.resolveTemplate
public class FunctionCall {
    public final String functionName;
    public final Object[] arguments;

    public FunctionCall(String functionName, Object[] arguments) {
        this.functionName = functionName;
        this.arguments = arguments;
    }
}
