package com.torvofen.ads;

/*
 * CommonUtils.xorDecode under the name some files use.
 */
public final class EncodedStrings {
    public static String decode(byte[] data, byte[] key) {
        return CommonUtils.xorDecode(data, key);
    }
}
