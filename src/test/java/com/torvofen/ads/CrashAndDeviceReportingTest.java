/*
 * Exercises crash, session and device reporting: the Java crash handler that GlobalState.init
 * installs, SessionReporter's upload and its success listener, CrashContextAssembly filling a
 * report header, two device query handlers, ServiceWaiter and ProcessKillerThread. The serve
 * helper starts a loopback server that records the gunzipped body and the query of one path and
 * then counts down a latch, so tests wait for a background upload before reading what arrived.
 * tearDown stops any server and restores the default uncaught-exception handler,
 * JavaCrashHandler.instance and GlobalState.sdkInstance, which GlobalState.init and the tests
 * overwrite.
 */
package com.torvofen.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Point;
import android.os.Binder;
import android.os.IBinder;
import android.provider.Settings;
import android.view.WindowManager;

import com.bytedance.u.f.z;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.zip.GZIPInputStream;

import ms.bz.bd.c.Pgl.pgla;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CrashAndDeviceReportingTest {
    private HttpServer server;
    /**
     * Captured when the test object is built, before any test installs its own handler, so
     * tearDown can put it back.
     */
    private Thread.UncaughtExceptionHandler saved = Thread.getDefaultUncaughtExceptionHandler();

    @After
    public void tearDown() {
        // Null when the test never called serve.
        if (server != null) server.stop(0);
        Thread.setDefaultUncaughtExceptionHandler(saved);
        JavaCrashHandler.instance = null;
        GlobalState.sdkInstance = null;
    }

    // Starts a loopback server whose one path hands back the gunzipped body and the query.
    private CountDownLatch serve(String path, final String[] bodyAndQuery) throws Exception {
        final CountDownLatch posted = new CountDownLatch(1);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext(path, exchange -> {
            InputStream in = new GZIPInputStream(exchange.getRequestBody());
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            // Copies until read signals end of stream; the request body must be gzip data or
            // GZIPInputStream throws.
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            // Results go back through the shared array: index 0 holds the decoded body, index 1
            // the raw query, or null when there is none.
            bodyAndQuery[0] = out.toString("UTF-8");
            bodyAndQuery[1] = exchange.getRequestURI().getQuery();
            // A length of -1 sends the 200 with no response body.
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
            // Counted down last, so a test that has finished waiting sees both array slots already
            // set.
            posted.countDown();
        });
        server.start();
        return posted;
    }

    /**
     * Builds the host SdkInstance from 42, the params, dev1 and key1; those values reappear in the
     * headers and query asserted below.
     */
    private static SdkInstance hostSdk() {
        Map<String, Object> params = new HashMap<>();
        params.put("", "42");
        params.put("channel", "store");
        return new SdkInstance(42, params, "dev1", "key1", null);
    }

    @Test
    public void uncaughtExceptionIsReportedAndPassedOn() throws Exception {
        final String[] body = new String[2];
        CountDownLatch posted = serve("/crash", body);
        // Points the uploader at this server's randomly chosen port.
        CrashUploader.crashUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/crash";

        final Throwable[] passedOn = new Throwable[1];
        // Installed before init so the crash handler keeps it as the handler to pass crashes on
        // to.
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> passedOn[0] = e);
        JavaCrashHandler.instance = null;
        Application app = RuntimeEnvironment.getApplication();
        GlobalState.init(app);
        // init made the crash handler the JVM default.
        assertSame(JavaCrashHandler.instance, Thread.getDefaultUncaughtExceptionHandler());

        // The emulated clock starts near 0: put the previous crash outside the 20 s quiet window.
        JavaCrashHandler.instance.lastCrashTime = android.os.SystemClock.uptimeMillis() - 20001;
        RuntimeException boom = new RuntimeException("boom-uncaught");
        // Calls the handler directly on the test thread instead of really throwing.
        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), boom);

        // The upload runs in the background; wait up to 10 s for the server to receive it.
        assertTrue(posted.await(10, TimeUnit.SECONDS));
        JSONObject report = new JSONObject(body[0]);
        assertEquals("java_crash", report.getString("event_type"));
        assertTrue(report.getString("data").contains("boom-uncaught"));
        // The name reported is that of the thread handed to uncaughtException.
        assertEquals(Thread.currentThread().getName(), report.getString("crash_thread_name"));
        assertNotNull(report.optJSONObject("all_thread_stacks"));
        // The same throwable reaches the earlier handler unchanged.
        assertSame(boom, passedOn[0]);
    }

    @Test
    public void sessionReportTellsTheListenerWhetherItArrived() throws Exception {
        final String[] body = new String[2];
        CountDownLatch posted = serve("/session", body);
        GlobalState.appContext = RuntimeEnvironment.getApplication();
        GlobalState.sdkInstance = hostSdk();
        // The reporter appends the aid value, so the query arrives as aid=42.
        SessionReporter.sessionUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/session?aid=";
        final boolean[] told = new boolean[2];
        // run is called on the test thread here, not started as a thread.
        new SessionReporter(success -> told[0] = success).run();
        assertTrue(posted.await(10, TimeUnit.SECONDS));
        JSONObject launch = new JSONObject(body[0]);
        assertEquals("ss_app_log", launch.getString("magic_tag"));
        assertEquals("store", launch.getJSONObject("header").getString("channel"));
        assertEquals("aid=42", body[1]);
        assertTrue(told[0]);

        // With the server stopped, the next upload cannot be delivered.
        server.stop(0);
        // Preset to true so that a false afterwards proves the listener was called with false, not
        // skipped.
        told[1] = true;
        new SessionReporter(success -> told[1] = success).run();
        assertFalse(told[1]);
    }

    @Test
    public void anrReportGetsItsProcessHeaderAndUniqueKeyOthersStayAsTheyAre() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        GlobalState.appContext = app;
        GlobalState.sdkInstance = hostSdk();
        CrashContextAssembly factory = new CrashContextAssembly(app);
        CrashReport anr = new CrashReport();
        anr.put("crash_time", 1000L);
        // For z.POSID, fill changes the given report in place and returns that same object.
        assertSame(anr, factory.fill(z.POSID, anr));
        JSONObject header = anr.json.getJSONObject("header");
        assertEquals(42, header.getInt("aid"));
        assertEquals("key1", header.getString("app_key"));
        assertEquals(factory.session.getSessionId(), header.getString("session_id"));
        // unique_key joins the platform, aid, the device string, crash_time and the type: android,
        // 42, dev1, 1000 and anr give android_42_dev1_1000_anr.
        assertEquals("android_42_dev1_1000_anr", header.getString("unique_key"));
        assertEquals(DeviceInfo.getProcessName(app), anr.json.getString("process_name"));

        CrashReport java = new CrashReport();
        factory.fill(z.JAVA, java);
        // For z.JAVA, fill adds nothing and the JSON stays empty.
        assertEquals(0, java.json.length());
    }

    @Test
    public void deviceHandlersReadTheScreenAndInputMethods() throws Throwable {
        Application app = RuntimeEnvironment.getApplication();
        // Sets the static context slot that the registered handlers read.
        pgla.oOOo0o.ڱ = app;
        CommonUtils.registerMessageHandlers();
        Point size = new Point();
        ((WindowManager) app.getSystemService("window")).getDefaultDisplay().getRealSize(size);
        // The display handler formats the real screen size as width*height, e.g. 1080*1920, when
        // called with zero, empty and null arguments.
        assertEquals(size.x + "*" + size.y, new DisplaySizeQuery().oOOo0o(0, 0L, "", null));

        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD, "com.keys/.Ime");
        // With com.keys/.Ime as the default input method, the handler returns only the package
        // before the slash.
        assertEquals("com.keys", new InputMethodPackages().oOOo0o(0, 0L, "", null));
    }

    @Test
    public void serviceWaiterHandsOnTheBinderAndTheTimerEndsItsProcess() throws Exception {
        ServiceWaiter waiter = new ServiceWaiter();
        IBinder binder = new Binder();
        waiter.onServiceConnected(null, binder);
        // onServiceConnected queues the binder; poll waits up to 5 s for it.
        assertSame(binder, waiter.bindingQueue.poll(5, TimeUnit.SECONDS));

        Process process = new ProcessBuilder("sleep", "30").start();
        ProcessKillerThread killer = new ProcessKillerThread(process, 50);
        killer.start();
        killer.join(5000);
        // The killer is given 50 and a process that would sleep 30 s; waitFor returning true
        // within 5 s shows the process was ended early rather than left to finish.
        assertTrue(process.waitFor(5, TimeUnit.SECONDS));
    }
}
