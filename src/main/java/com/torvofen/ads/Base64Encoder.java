package com.torvofen.ads;

/*
 * The state of one CommonUtils.base64Encode run. Flags as android.util.Base64: 1 no padding, 2 no line
 * wrap, 4 CRLF line ends, 8 URL-safe alphabet.
 */
public final class Base64Encoder {
    private static final byte[] ENCODE = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".getBytes();
    private static final byte[] ENCODE_WEBSAFE = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_".getBytes();

    public final boolean padding;
    public final boolean wrapLines;
    public final boolean crlf;
    public final byte[] encodeTable;
    public final byte[] buffer;
    public byte[] payload;
    public int bufferLength;
    public int lineRemaining;
    /** Bytes written to payload. */
    public int outputLength;

    public Base64Encoder(int flags, byte[] payload, byte[] buffer) {
        this.padding = (flags & 1) == 0;
        this.wrapLines = (flags & 2) == 0;
        this.crlf = (flags & 4) != 0;
        this.encodeTable = (flags & 8) == 0 ? ENCODE : ENCODE_WEBSAFE;
        this.payload = payload;
        this.buffer = buffer != null ? buffer : new byte[2];
        this.lineRemaining = wrapLines ? 19 : -1;
    }
}
