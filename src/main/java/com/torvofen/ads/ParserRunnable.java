package com.torvofen.ads;

import java.io.IOException;

public final class ParserRunnable implements Runnable {

    public final StreamParser parser;

    @Override
    public final void run() {
        try {
            do {
            } while (parser.parseNext());
        } catch (IOException ioexception) {
            parser.handleError(ioexception, null);
            return;
        }
    }

    public ParserRunnable(StreamParser streamParser) {
        parser = streamParser;
    }
}
