package com.torvofen.ads;

import java.io.PrintWriter;

/*
 * The writer a bounded stack trace is printed to (CommonUtils.printStackTraceSafe / printCausedBy).
 */
public final class IndentingPrintWriter {
    public final PrintWriter out;

    public IndentingPrintWriter(PrintWriter out) {
        this.out = out;
    }
}
