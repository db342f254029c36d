package com.torvofen.ads;

import android.content.Context;
import android.text.TextUtils;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.security.MessageDigest;

import javax.net.ssl.HttpsURLConnection;

public final class DownloadTask
        implements Runnable {
    public final Context context;
    public final String source;
    public final String targetPath;
    public final String url;


    public DownloadTask(Context context, String source, String url, String targetPath) {
        this.source = source;
        this.context = context;
        this.url = url;
        this.targetPath = targetPath;
    }


    @Override
    public final void run() {
        String downloaded = "";
        if (!TextUtils.isEmpty(source)) {
            String asset;
            try {
                MessageDigest messagedigest = MessageDigest.getInstance(
                    CommonUtils.xorDecode(new byte[]{}, new byte[]{}));
                InputStream is = context.getAssets().open(source);
                if (is != null) {
                    byte[] buffer = new byte[8192];
                    do {
                        int i = is.read(buffer);
                        if (i == -1) {
                            break;
                        }
                        messagedigest.update(buffer, 0, i);
                    } while (true);
                    is.close();
                    byte[] result = messagedigest.digest();
                    StringBuilder stringbuilder = new StringBuilder();
                    int i = result.length;
                    for (int j = 0; j < i; ++j) {
                        stringbuilder.append(Integer.toString((result[j] & 0xff) + 256, 16).substring(1));
                    }
                    asset = stringbuilder.toString().toUpperCase();
                }
                else {
                    asset = "";
                }
            } catch (Throwable e) {
                asset = "";
            }
            // the bundled asset already matches the digest carried in the url
            if (!TextUtils.isEmpty(asset) && !TextUtils.isEmpty(url)) {
                if (url.toUpperCase().contains(asset.toUpperCase())) {
                    FileCache.downloading.remove(this.targetPath);
                    return;
                }
            }
        }
        FileCache cache = new FileCache();
        String address = url;
        String target = cache.path = this.targetPath;
        String tempPath = cache.path + CommonUtils.xorDecode(new byte[]{}, new byte[]{});
        try {
            File parentFile = new File(cache.path).getParentFile();
            if (!parentFile.exists()) {
                parentFile.mkdirs();
            }
        } catch (Throwable e) {
        }
        download:
        {
            InputStream in = null;
            FileOutputStream out = null;
            try {
                if (address != null && address.length() > 16) {
                    File file = new File(target);
                    if (file.exists()) {
                        String hash = FileCache.fileDigest(file);
                        if (!TextUtils.isEmpty(hash) && address.toLowerCase().contains(hash.toLowerCase())) {
                            FileCache.downloading.remove(cache.path);
                            break download;
                        }
                        file.delete();
                    }
                }
                URL link = new URL(address);
                URLConnection connection = (HttpURLConnection) link.openConnection();
                try {
                    connection.connect();
                } catch (Throwable e) {
                    // retry with the cache's socket factory and hostname verifier
                    ((HttpURLConnection) connection).disconnect();
                    link = new URL(address);
                    connection = (HttpURLConnection) link.openConnection();
                    if (connection instanceof HttpsURLConnection) {
                        ((HttpsURLConnection) connection).setSSLSocketFactory(FileCache.sslSocketFactory);
                        ((HttpsURLConnection) connection).setHostnameVerifier(FileCache.hostnameVerifier);
                    }
                    connection.connect();
                }
                connection.getContentLength();
                in = new BufferedInputStream(connection.getInputStream());
                out = new FileOutputStream(tempPath);
                byte[] buffer = new byte[1024];
                while (true) {
                    int read = in.read(buffer);
                    if (read == -1) {
                        break;
                    }
                    out.write(buffer, 0, read);
                }
                out.flush();
                out.close();
                in.close();
                if (TextUtils.isEmpty(address)) {
                    downloaded = tempPath;
                    break download;
                }
                File file = new File(tempPath);
                if (file.exists()) {
                    String hash = FileCache.fileDigest(file);
                    if (!TextUtils.isEmpty(hash) && address.toLowerCase().contains(hash.toLowerCase())) {
                        downloaded = tempPath;
                        break download;
                    }
                    file.delete();
                }
            } catch (IOException e) {
                CommonUtils.closeQuietly(out);
                CommonUtils.closeQuietly(in);
                CommonUtils.xorDecode(new byte[]{}, new byte[]{});
                CommonUtils.xorDecode(new byte[]{}, new byte[]{});
                e.getMessage();
            }
            FileCache.downloading.remove(cache.path);
        }
        if (!TextUtils.isEmpty(downloaded)) {
            try {
                new File(downloaded).renameTo(new File(this.targetPath));
            } catch (Throwable localThrowable) {
            }
            FileCache.downloading.remove(this.targetPath);
        }
    }
}
