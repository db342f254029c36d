package com.torvofen.ads;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class HashIdGenerator implements FileNameGenerator {
    @Override
    public String hash(String str) {
        byte[] bytes = null;
        try {
            MessageDigest instance = MessageDigest.getInstance("");
            instance.update(str.getBytes());
            bytes = instance.digest();
        } catch (NoSuchAlgorithmException e) {
            LogUtil.logError(e);
        }
        return new BigInteger(bytes).abs().toString(36);
    }
}
