/*
 * Stand-in for the bytedance monitor SDK's network helper (com.bytedance.u.f.x.f): the network type enum,
 * the body encodings, and the upload call. This stand-in has no network: every upload fails with an
 * IOException, which its callers turn into a failed result.
 */
package com.bytedance.u.f.x;

import com.torvofen.ads.ApiResult;

import java.io.IOException;

public class f {
    public enum f_2 {
        NONE, WIFI, MOBILE, MOBILE_3G, MOBILE_4G
    }

    public enum u {
        GZIP
    }

    public static ApiResult oOOo0o(String url, byte[] body, u encoding, String contentType, boolean post) throws IOException {
        throw new IOException("upload not available");
    }
}
