package com.torvofen.ads;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

public abstract class StringDecoder {
    public static String decodeBase64(String data) {
        try {
            if (TextUtils.isEmpty(data)) {
                return "";
            }
            String key = CryptoUtil.key;
            return new String(CryptoUtil.decrypt(Base64.decode(data.getBytes(), 2), CryptoUtil.key));
        } catch (Exception e) {
            int level = LogConfig.level;
            if (!TextUtils.isEmpty(e.getMessage())) {
                try {
                    Log.getStackTraceString(e);
                } catch (Exception e2) {
                }
            }
            return "";
        }
    }

    public static final int DEFAULT_VALUE = 0;

    static {
        EncodedStrings.decode(new byte[]{},
                new byte[]{});
    }
}
