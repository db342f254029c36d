package com.torvofen.ads;

import java.io.IOException;
import java.io.InputStream;

public class ForwardingStream implements DataSource {
    public DataSource wrapped;

    public ForwardingStream(DataSource ds) {
        this.wrapped = ds;
    }

    @Override
    public void close() throws IOException {
        wrapped.close();
    }

    @Override
    public int available() throws IOException {
        return wrapped.available();
    }

    @Override
    public InputStream openStream() throws IOException {
        wrapped.prepare();
        return wrapped.openStream();
    }

    @Override
    public byte readByte() throws IOException {
        return wrapped.readByte();
    }

    @Override
    public long skip(long n) throws IOException {
        return wrapped.skip(n);
    }

    @Override
    public int size() {
        return wrapped.size();
    }

    @Override
    public void prepare() throws IOException {
        wrapped.prepare();
    }

    @Override
    public int read(byte[] buf, int offset, int len) throws IOException {
        return wrapped.read(buf, offset, len);
    }
}
