/*
 * Tests NetworkUtil, CommonUtils, FileCache and LocalCacheManager against a loopback HTTP server
 * started before each test. The server logs every request as method, path, Content-Type and body
 * into requests, answers paths under /post with ok-reply and all others with PAYLOAD, and returns
 * status 404 for any path ending in /missing. Work in FileCache and LocalCacheManager runs on
 * executors; drain waits for the tasks queued so far by submitting an empty task and blocking on
 * it, which holds only when the executor runs its tasks one at a time in order.
 */
package com.torvofen.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;

import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

@RunWith(RobolectricTestRunner.class)
public class NetIoTest {
    /**
     * Bytes served for every non-post path; the download test hashes them to build the matching
     * URL.
     */
    private static final byte[] PAYLOAD = "downloaded bytes".getBytes(StandardCharsets.UTF_8);
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * One line per request, in arrival order, so tests can count fetches and check method, content
     * type and body.
     */
    private final List<String> requests = new ArrayList<>();
    private HttpServer server;
    /**
     * Scheme, host and random port, with no trailing slash.
     */
    private String base;

    @Before
    public void startServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            InputStream in = exchange.getRequestBody();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            int b;
            // The whole body is read before replying so it can be logged with the request.
            while ((b = in.read()) != -1) {
                body.write(b);
            }
            String path = exchange.getRequestURI().getPath();
            requests.add(exchange.getRequestMethod() + " " + path + " "
                    + exchange.getRequestHeaders().getFirst("Content-Type") + " " + body);
            byte[] reply = path.startsWith("/post") ? "ok-reply".getBytes() : PAYLOAD;
            // So /post/missing replies ok-reply with status 404, which readResponse must turn into
            // an error.
            exchange.sendResponseHeaders(path.endsWith("/missing") ? 404 : 200, reply.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(reply);
            }
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void stopServer() {
        server.stop(0);
        // Restores the digest setting the download test changes, back to an empty name.
        FileCache.digestAlgorithm = "";
    }

    private static void drain(ExecutorService executor) throws Exception {
        // The empty task queues behind earlier ones; get returns once it has run.
        executor.submit(() -> { }).get();
    }

    @Test
    public void formPostReachesTheServerAndReadsItsReply() throws Exception {
        // The logged request below shows this connection sends POST with a form-urlencoded content
        // type.
        HttpURLConnection conn = NetworkUtil.openConnection(base + "/post", NetworkUtil.requestMethod);
        conn.connect();
        try (OutputStream out = conn.getOutputStream()) {
            out.write("data=abc".getBytes());
        }
        assertEquals("ok-reply", NetworkUtil.readResponse(conn));
        assertEquals("POST /post application/x-www-form-urlencoded data=abc", requests.get(0));

        HttpURLConnection missing = NetworkUtil.openConnection(base + "/post/missing", NetworkUtil.requestMethod);
        // Sends an empty body; the 404 then has to surface as an IOException from readResponse.
        missing.getOutputStream().close();
        try {
            NetworkUtil.readResponse(missing);
            fail("a 404 reply is not an answer");
        } catch (IOException expected) {
        }
    }

    @Test
    public void unsentRequestSurvivesSaveAndReload() throws Exception {
        File dir = new File(context.getFilesDir(), "pending");
        // saveReportFile writes the URL, JSON and flag to dir/r1.json and returns its path;
        // loadRequestConfig reads them back as name, json and enabled.
        String path = CommonUtils.saveReportFile(dir, "r1.json", base + "/post", new JSONObject().put("k", 7), true);
        ResultHolder request = CommonUtils.loadRequestConfig(path);
        assertEquals(base + "/post", request.name);
        assertEquals(7, request.json.getInt("k"));
        assertTrue(request.enabled);
        // A file that does not exist gives null rather than an exception.
        assertNull(CommonUtils.loadRequestConfig(new File(dir, "none.json").getPath()));
    }

    @Test
    public void downloadIsKeptOnlyWhenItsDigestIsInTheUrl() throws Exception {
        // the shipped algorithm name is hidden; the test picks one
        FileCache.digestAlgorithm = "MD5";
        StringBuilder hex = new StringBuilder();
        // Lowercase hex of the MD5 of PAYLOAD, 32 characters, used as a URL path segment.
        for (byte b : MessageDigest.getInstance("MD5").digest(PAYLOAD)) {
            hex.append(String.format("%02x", b));
        }
        File kept = new File(context.getCacheDir(), "dl/kept.bin");
        File dropped = new File(context.getCacheDir(), "dl/dropped.bin");
        assertTrue(FileCache.download(context, null, base + "/" + hex + "/kept.bin", kept.getPath()));
        // download returns true once the fetch is queued; this URL's segment does not match
        // PAYLOAD's digest, so after the fetch no file is left at the target.
        assertTrue(FileCache.download(context, null, base + "/0123456789abcdef0123456789abcdef/d.bin", dropped.getPath()));
        drain(FileCache.executor);
        assertEquals(PAYLOAD.length, kept.length());
        assertFalse(dropped.exists());
        // Each target leaves the in-flight set when its fetch finishes.
        assertTrue(FileCache.downloading.isEmpty());

        // a target already in flight is not fetched twice
        FileCache.downloading.add(dropped.getPath());
        // Refused at once without a fetch, so the server still logged just two requests.
        assertFalse(FileCache.download(context, null, base + "/" + hex + "/again.bin", dropped.getPath()));
        drain(FileCache.executor);
        assertEquals(2, requests.size());
        FileCache.downloading.clear();

        // a digest that cannot be made keeps nothing
        FileCache.digestAlgorithm = "";
        File unchecked = new File(context.getCacheDir(), "dl/unchecked.bin");
        // With an algorithm name that cannot be used, no digest is made and the file is not kept.
        assertTrue(FileCache.download(context, null, base + "/" + hex + "/unchecked.bin", unchecked.getPath()));
        drain(FileCache.executor);
        assertFalse(unchecked.exists());
    }

    @Test
    public void dailyHitCounterStartsOverOnANewDay() throws Exception {
        LocalCacheManager yesterday = new LocalCacheManager(context, "hits");
        // Waits for work the constructor queued before reading its day.
        drain(LocalCacheManager.IO_EXECUTOR);
        int today = yesterday.dayOfYear;
        // Makes this manager act as if created yesterday, so its hits go to yesterday's file.
        yesterday.dayOfYear = today - 1;
        yesterday.recordHit(context, "show");
        yesterday.recordHit(context, "show");
        drain(LocalCacheManager.IO_EXECUTOR);
        assertEquals(2, yesterday.getHitCount(context, "show"));
        File oldFile = context.getFileStreamPath(yesterday.fileNameFor(today - 1));
        assertTrue(oldFile.exists());

        LocalCacheManager manager = new LocalCacheManager(context, "hits");
        // A manager built today counts from zero and deletes earlier days' files.
        assertEquals(0, manager.getHitCount(context, "show"));
        assertFalse("an earlier day's file is purged", oldFile.exists());
        manager.recordHit(context, "show");
        drain(LocalCacheManager.IO_EXECUTOR);
        // A third manager reads back the one hit, so hits persist in today's file.
        assertEquals(1, new LocalCacheManager(context, "hits").getHitCount(context, "show"));
    }

    @Test
    public void copyAssetsDirCopiesASingleFile() throws Exception {
        File dest = new File(context.getFilesDir(), "copied.wav");
        // copyAssetsDir also takes a path naming a single asset file; byte lengths are compared
        // below.
        assertTrue(CommonUtils.copyAssetsDir(context, "bgm_loop.wav", dest.getPath()));
        try (InputStream asset = context.getAssets().open("bgm_loop.wav")) {
            assertEquals(asset.available(), dest.length());
        }
    }
}
