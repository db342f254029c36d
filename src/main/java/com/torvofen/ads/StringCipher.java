package com.torvofen.ads;

/*
 * CommonUtils.xorDecode under the name VivoAdHelper uses.
 */
public final class StringCipher {
    public static String decode(byte[] data, byte[] key) {
        return CommonUtils.xorDecode(data, key);
    }
}
