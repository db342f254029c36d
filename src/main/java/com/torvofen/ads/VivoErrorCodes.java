package com.torvofen.ads;

import com.vivo.mobilead.unified.base.VivoAdError;

/**
 * Text of a vivo SDK error for the reports.
 */
public final class VivoErrorCodes {
    public static String describeError(VivoAdError error) {
        return error == null ? "" : String.valueOf(error.getMsg());
    }
}
