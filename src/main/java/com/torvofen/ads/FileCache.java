package com.torvofen.ads;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.security.MessageDigest;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;

/*
 * Files downloaded into the app's cache, and the TLS settings a download retries with.
 */
public final class FileCache {
    public static SSLSocketFactory sslSocketFactory = NetworkUtil.trustingSocketFactory;
    public static HostnameVerifier hostnameVerifier = NetworkUtil.hostnameVerifier;
    /** Target paths being downloaded now. */
    public static final Set<String> downloading = Collections.synchronizedSet(new HashSet<String>());
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();
    /** The digest the download urls carry (hidden in the shipped app, so it starts empty). */
    public static String digestAlgorithm = "";

    public String path;

    /**
     * Downloads url to targetPath unless that target is already in flight; the file is kept only if its
     * digest is in the url, and not fetched at all if the bundled asset source already matches.
     */
    public static boolean download(Context context, String source, String url, String targetPath) {
        if (!downloading.add(targetPath)) {
            return false;
        }
        executor.execute(new DownloadTask(context, source, url, targetPath));
        return true;
    }

    /** The file's digest in upper-case hex, or "" when it cannot be made. */
    public static String fileDigest(File file) {
        try (InputStream in = new FileInputStream(file)) {
            MessageDigest digest = MessageDigest.getInstance(digestAlgorithm);
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                digest.update(buffer, 0, read);
            }
            StringBuilder hex = new StringBuilder();
            for (byte b : digest.digest()) {
                hex.append(Integer.toString((b & 0xff) + 256, 16).substring(1));
            }
            return hex.toString().toUpperCase();
        } catch (Throwable e) {
            return "";
        }
    }
}
