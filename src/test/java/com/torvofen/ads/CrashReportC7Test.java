package com.torvofen.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.zip.GZIPInputStream;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CrashReportC7Test {
    private HttpServer server;
    private Thread.UncaughtExceptionHandler saved = Thread.getDefaultUncaughtExceptionHandler();

    @After
    public void tearDown() {
        if (server != null) server.stop(0);
        Thread.setDefaultUncaughtExceptionHandler(saved);
        CrashReporter3.instance = null;
    }

    @Test
    public void uncaughtExceptionIsReportedAndPassedOn() throws Exception {
        final String[] body = new String[1];
        final CountDownLatch posted = new CountDownLatch(1);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/crash", exchange -> {
            InputStream in = new GZIPInputStream(exchange.getRequestBody());
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            body[0] = out.toString("UTF-8");
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
            posted.countDown();
        });
        server.start();
        CrashUploader.crashUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/crash";

        final Throwable[] passedOn = new Throwable[1];
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> passedOn[0] = e);
        CrashReporter3.instance = null;
        Application app = RuntimeEnvironment.getApplication();
        GlobalState.init(app);
        assertSame(CrashReporter3.instance, Thread.getDefaultUncaughtExceptionHandler());

        // The emulated clock starts near 0: put the previous crash outside the 20 s quiet window.
        CrashReporter3.instance.lastCrashTime = android.os.SystemClock.uptimeMillis() - 20001;
        RuntimeException boom = new RuntimeException("boom-c7");
        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), boom);

        assertTrue(posted.await(10, TimeUnit.SECONDS));
        JSONObject report = new JSONObject(body[0]);
        assertEquals("java_crash", report.getString("event_type"));
        assertTrue(report.getString("data").contains("boom-c7"));
        assertEquals(Thread.currentThread().getName(), report.getString("crash_thread_name"));
        assertNotNull(report.optJSONObject("all_thread_stacks"));
        assertSame(boom, passedOn[0]);
    }
}
