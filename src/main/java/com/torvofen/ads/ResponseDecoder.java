package com.torvofen.ads;

/*
 * Decodes the ad server's replies (Base64, then CryptoUtil under its key).
 */
public final class ResponseDecoder {
    public static int mode;

    public static String decode(String reply) {
        return StringDecoder.decodeBase64(reply);
    }
}
