/*
 * encryptToHex XORs a copy of the plain bytes with CryptoUtil.key and writes each byte as two
 * lowercase hex digits. decryptToString XORs bytes that hexToBytes has turned back from hex, then
 * reads them as UTF-8.
 */
package com.torvofen.ads;

import java.nio.charset.StandardCharsets;

/*
 * ObjectCache's value cipher: XorCodec under CryptoUtil's key, stored as hex.
 */
public final class ValueCipher {
    public static String encryptToHex(byte[] plain) {
        // xor receives a copy, not the caller's array.
        byte[] data = XorCodec.xor(plain.clone(), CryptoUtil.key);
        StringBuilder hex = new StringBuilder();
        for (byte b : data) {
            // High nibble, then low; the masks keep negative bytes right, so -1 gives "ff".
            hex.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
        }
        return hex.toString();
    }

    public static String decryptToString(byte[] data) {
        return new String(XorCodec.xor(data, CryptoUtil.key), StandardCharsets.UTF_8);
    }

    public static byte[] hexToBytes(String hex) {
        return CommonUtils.hexToBytes(hex);
    }
}
