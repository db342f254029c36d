package com.torvofen.ads;

import java.io.IOException;
import java.util.LinkedHashSet;
import java.util.Set;

import okhttp3.internal.http2.ErrorCode;

import okio.BufferedSink;

/*
 * An HTTP/2 connection as its push tasks (CancelStreamCall, RemoveStreamTask) see it. Its monitor
 * guards pushedIds.
 */
public final class Http2Connection {
    /** Told of pushed streams; a push is only cancelled while one is set. */
    public Object defaultListener;
    /** Ids of pushed streams still in flight. */
    public final Set<Integer> pushedIds = new LinkedHashSet<>();
    public final FrameWriter writer;

    public Http2Connection(BufferedSink sink) {
        this.writer = new FrameWriter(sink);
    }

    public static final class FrameWriter {
        private final BufferedSink sink;

        public FrameWriter(BufferedSink sink) {
            this.sink = sink;
        }

        /** Writes a RST_STREAM frame: a 4-byte payload holding the error code. */
        public synchronized void sendReset(int streamId, ErrorCode errorCode) throws IOException {
            sink.writeByte(0).writeShort(4).writeByte(0x3).writeByte(0)
                    .writeInt(streamId & 0x7fffffff).writeInt(errorCode.httpCode);
            sink.flush();
        }
    }
}
