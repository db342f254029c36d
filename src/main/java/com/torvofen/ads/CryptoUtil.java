package com.torvofen.ads;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/*
 * The request/reply encoding of the ad server: XorCodec under a key, then Base64 (NO_WRAP).
 */
public final class CryptoUtil {
    public static String key = "";

    public static byte[] decrypt(byte[] data, String key) {
        return XorCodec.xor(data, key);
    }

    public static String encrypt(String text) throws Exception {
        return Base64.encodeToString(XorCodec.xor(text.getBytes(StandardCharsets.UTF_8), key), Base64.NO_WRAP);
    }
}
