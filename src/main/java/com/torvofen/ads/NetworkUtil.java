package com.torvofen.ads;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

/*
 * Connections for the app's form posts, and the TLS settings a post retries with.
 */
public final class NetworkUtil {
    /** The request method of the form posts. */
    public static String requestMethod = "POST";
    /** Checks server chains with CertTrustManager: a system-rooted chain passes, a user-added root does not. */
    public static SSLSocketFactory trustingSocketFactory = checkedSocketFactory();
    public static HostnameVerifier hostnameVerifier = new DefaultHostnameVerifier();

    /** A form post to url, set up but not yet connected. */
    public static HttpURLConnection openConnection(String url, String method) throws IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        conn.setRequestMethod(method);
        conn.setDoOutput(true);
        conn.setUseCaches(false);
        conn.setConnectTimeout(15000);
        conn.setReadTimeout(15000);
        conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        return conn;
    }

    /** The reply body as UTF-8 text; any status but 200 is an error. */
    public static String readResponse(HttpURLConnection conn) throws IOException {
        int code = conn.getResponseCode();
        if (code != HttpURLConnection.HTTP_OK) {
            throw new IOException("HTTP " + code);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (InputStream in = conn.getInputStream()) {
            byte[] buffer = new byte[4096];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    private static SSLSocketFactory checkedSocketFactory() {
        try {
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(null, new TrustManager[]{new CertTrustManager()}, null);
            return context.getSocketFactory();
        } catch (GeneralSecurityException e) {
            return null;
        }
    }
}
