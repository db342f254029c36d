package com.torvofen.ads;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okio.Buffer;
import okio.BufferedSink;
import okio.BufferedSource;
import okio.Source;
import okio.Timeout;

public class AbortingSource implements Source {
    public final CacheRequest cacheRequest;
    public final BufferedSource source;
    public final BufferedSink sink;
    public boolean aborted;

    public AbortingSource(HttpCall call, BufferedSource source, CacheRequest cacheRequest, BufferedSink sink) {
        this.source = source;
        this.cacheRequest = cacheRequest;
        this.sink = sink;

    }

    @Override
    public long read(Buffer sink, long byteCount) throws IOException {
        long bytesRead;
        try {
            bytesRead = source.read(sink, byteCount);
        } catch (IOException e) {
            if (!aborted) {
                aborted = true;
                this.cacheRequest.abort();
            }
            throw e;
        }

        if (bytesRead == -1) {
            if (!aborted) {
                aborted = true;
                this.sink.close();
            }
            return -1;
        }

        sink.copyTo(this.sink.buffer(), sink.size() - bytesRead, bytesRead);
        this.sink.emitCompleteSegments();
        return bytesRead;
    }

    @Override
    public Timeout timeout() {
        return source.timeout();
    }

    @Override
    public void close() throws IOException {
        if (!aborted && !HttpUtil.discard(this, 100, TimeUnit.MILLISECONDS)) {
            aborted = true;
            this.cacheRequest.abort();
        }
        this.source.close();
    }
}
