package com.torvofen.ads;

/*
 * Key bytes for the platform's hidden strings.
 */
public final class ByteConstants {
    public static final byte[] DATA = {};
}
