package com.torvofen.ads;

import java.io.IOException;
import java.io.InputStream;

/*
 * A readable source of bytes that can also be opened as a stream.
 */
public interface DataSource {
    int available() throws IOException;

    InputStream openStream() throws IOException;

    byte readByte() throws IOException;

    long skip(long byteCount) throws IOException;

    int read(byte[] buffer, int offset, int length) throws IOException;

    void close() throws IOException;

    default int position() {
        return 0;
    }

    default void rewind() throws IOException {
        throw new IOException("rewind not supported");
    }

    default int size() {
        try {
            return available();
        } catch (IOException e) {
            return 0;
        }
    }

    default void prepare() throws IOException {
    }
}
