/*
 * A cache write in progress: body gives the sink for the response, abort abandons the write.
 */
package com.torvofen.ads;

import java.io.IOException;

import okio.Sink;

public interface CacheRequest {
    Sink body() throws IOException;

    void abort();
}
