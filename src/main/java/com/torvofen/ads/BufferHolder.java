package com.torvofen.ads;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public class BufferHolder {

    public ByteBuffer buffer;

    public BufferHolder() {
        allocate(10240);
    }

    public void allocate(int bytes) {
        if (this.buffer == null || this.buffer.capacity() < bytes) {
            this.buffer = ByteBuffer.allocate(bytes);
        }
        ((Buffer) this.buffer).position(0);
    }

    public int getPosition() {
        return this.buffer.position();
    }

    public void advance(int position) {
        ((Buffer) this.buffer).position(getPosition() + position);
    }

    public byte[] getBytes() {
        return buffer.array();
    }
}
