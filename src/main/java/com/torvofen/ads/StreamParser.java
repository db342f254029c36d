package com.torvofen.ads;

import java.io.IOException;

/*
 * Parses a stream piece by piece: parseNext() returns false at its end.
 */
public interface StreamParser {
    boolean parseNext() throws IOException;

    void handleError(IOException error, Object context);
}
