/*
 * Stand-in for the bytedance monitor SDK's network helper (com.bytedance.u.f.x.f): the network type enum,
 * the body encodings, and the upload call, which POSTs the body (gzipped for GZIP) with HttpURLConnection
 * and answers the HTTP status.
 */
package com.bytedance.u.f.x;

import com.torvofen.ads.ApiResult;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.zip.GZIPOutputStream;

public class f {
    public enum f_2 {
        NONE, WIFI, MOBILE, MOBILE_3G, MOBILE_4G
    }

    public enum u {
        GZIP
    }

    public static ApiResult oOOo0o(String url, byte[] body, u encoding, String contentType, boolean post) throws IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        try {
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(10000);
            conn.setRequestMethod(post ? "POST" : "GET");
            conn.setRequestProperty("Content-Type", contentType);
            if (post) {
                conn.setDoOutput(true);
                if (encoding == u.GZIP) {
                    conn.setRequestProperty("Content-Encoding", "gzip");
                }
                OutputStream out = conn.getOutputStream();
                if (encoding == u.GZIP) {
                    out = new GZIPOutputStream(out);
                }
                out.write(body);
                out.close();
            }
            return new ApiResult(conn.getResponseCode(), null);
        } finally {
            conn.disconnect();
        }
    }
}
