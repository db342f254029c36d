package com.torvofen.ads;

public final class XorCodec {

    public static byte[] xor(byte[] bytes, String key) {
        int len1 = bytes.length;
        int len2 = key.length();
        int index1 = 0;
        for (int index2 = 0; index2 < len1; ++index2) {
            if (index1 >= len2) {
                index1 = 0;
            }
            bytes[index2] ^= key.charAt(index1);
            ++index1;
        }

        return bytes;
    }
}
