package com.torvofen.ads;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;

public class ByteBufferSource implements DataSource {
    public final ByteBuffer buffer;

    public ByteBufferSource(ByteBuffer buffer) {
        this.buffer = buffer;
        ((Buffer) buffer).position(0);
    }

    @Override
    public int available() throws IOException {
        return buffer.limit() - buffer.position();
    }

    @Override
    public InputStream openStream() throws IOException {
        return new ByteArrayInputStream(buffer.array());
    }

    @Override
    public byte readByte() throws IOException {
        return buffer.get();
    }

    @Override
    public long skip(long byteCount) throws IOException {
        ((Buffer) buffer).position((int) (buffer.position() + byteCount));
        return byteCount;
    }

    @Override
    public int position() {
        return buffer.position();
    }

    @Override
    public void rewind() throws IOException {
        ((Buffer) buffer).position(0);
    }

    @Override
    public int read(byte[] buff, int offset, int length) throws IOException {
        buffer.get(buff, offset, length);
        return length;
    }

    @Override
    public void close() throws IOException {

    }
}
