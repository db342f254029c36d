/*
 * Tests the HTTP client's connection-lifecycle classes against a local HttpServer on a loopback
 * port. The server answers "hello" with 200, or with 401 on /auth, and the client's event listener
 * appends "released", "end" or "failed" to a shared list. Helpers wrap a plain socket to that
 * server in a PooledConnection and attach it to a RequestExecution and its pool. The tests can
 * then call exchangeMessageDone, noMoreExchanges, cancel and the call timeout by hand, and check
 * the sockets, pool membership and event order. Two more tests cover the HTTP/2 stream-reset task
 * and a source that copies a body into a cache sink.
 */
package com.torvofen.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.Call;
import okhttp3.Connection;
import okhttp3.EventListener;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.http2.ErrorCode;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSource;
import okio.Okio;
import okio.Sink;

@RunWith(RobolectricTestRunner.class)
public class OkHttpInternalsTest {
    private HttpServer server;
    /**
     * Counts requests the handler served; the first test uses it to show the /auth call reached
     * the server exactly once.
     */
    private final AtomicInteger hits = new AtomicInteger();
    /**
     * Listener callbacks are appended in order, so assertions compare the whole list, e.g.
     * [released, end] for a clean finish and [released, failed] for a failure.
     */
    private final List<String> events = Collections.synchronizedList(new ArrayList<String>());
    private OkHttpClient client;
    private String base;

    @Before
    public void startServer() throws IOException {
        // Port 0 lets the OS choose a free port; base is built afterwards from the port actually
        // bound.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            hits.incrementAndGet();
            byte[] body = "hello".getBytes("UTF-8");
            // The challenge header goes on every response, but only the /auth path gets status
            // 401; other paths get 200.
            exchange.getResponseHeaders().add("WWW-Authenticate", "Basic realm=\"test\"");
            // Passing body.length (5) as the length fixes Content-Length, so the response ends
            // after five bytes and the socket stays open.
            exchange.sendResponseHeaders(exchange.getRequestURI().getPath().equals("/auth") ? 401 : 200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
        // The first test expects the 401 to be handed back after one request to the server, with
        // its body still readable.
        client = new OkHttpClient.Builder()
                .authenticator(NoAuthenticator.INSTANCE)
                .hostnameVerifier(CertHostnameVerifier.INSTANCE)
                .callTimeout(500, TimeUnit.MILLISECONDS)
                .eventListener(new EventListener() {
                    @Override
                    public void connectionReleased(Call call, Connection connection) {
                        events.add("released");
                    }

                    @Override
                    public void callEnd(Call call) {
                        events.add("end");
                    }

                    @Override
                    public void callFailed(Call call, IOException ioe) {
                        events.add("failed");
                    }
                })
                .build();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    /**
     * Builds an execution for a fresh call to base, then acquires conn and adds it to the
     * execution's pool, both under the pool's lock. The connection then counts as a pooled
     * connection held by this call.
     */
    private RequestExecution acquired(PooledConnection conn) {
        RequestExecution exec = new RequestExecution(client, client.newCall(new Request.Builder().url(base).build()));
        synchronized (exec.connectionPool) {
            exec.acquire(conn);
            exec.connectionPool.connections.add(conn);
        }
        return exec;
    }

    private PooledConnection connect() throws IOException {
        // Both rawSocket and socket are the same plain socket and no handshake runs, so tests
        // write HTTP bytes on it by hand.
        PooledConnection conn = new PooledConnection(null);
        conn.rawSocket = conn.socket = new Socket("127.0.0.1", server.getAddress().getPort());
        return conn;
    }

    @Test
    public void callThroughLocalServer() throws IOException {
        Response refused = client.newCall(new Request.Builder().url(base + "/auth").build()).execute();
        assertEquals(401, refused.code());
        assertEquals("hello", refused.body().string());
        assertEquals(1, hits.get());
        // Cleared so that the later assertion sees only the events of the hand-driven exchange,
        // not those of the call above.
        events.clear();

        PooledConnection conn = connect();
        RequestExecution exec = acquired(conn);
        // The pool reached through OkHttpInternal from the client's ConnectionPool is the very
        // object the execution uses.
        assertSame(exec.connectionPool, OkHttpInternal.instance.realConnectionPool(client.connectionPool()));
        Exchange exchange = new Exchange(conn, null);
        exec.exchange = exchange;
        BufferedSink out = Okio.buffer(Okio.sink(conn.socket));
        // The Exchange has no codec here, so the request line and Host header are written straight
        // onto the socket.
        out.writeUtf8("GET /plain HTTP/1.1\r\nHost: 127.0.0.1\r\n\r\n").flush();
        // The two halves of the exchange are reported in separate calls. The repeated report on
        // the following lines still leaves successCount at 1, so a duplicate does not count twice.
        exec.exchangeMessageDone(exchange, true, false, null);
        assertEquals("HTTP/1.1 200 OK", Okio.buffer(Okio.source(conn.socket)).readUtf8LineStrict());
        exec.exchangeMessageDone(exchange, false, true, null);
        exec.exchangeMessageDone(exchange, false, true, null);

        assertEquals(1, conn.successCount);
        // With no error, noMoreExchanges returns null and the connection goes back to the pool
        // open, not closed. The list gets released then end, allocations become empty, and the
        // socket stays connected.
        assertNull(exec.noMoreExchanges(null));
        assertEquals(Arrays.asList("released", "end"), events);
        assertTrue(conn.allocations.isEmpty());
        assertTrue(exec.connectionPool.connections.contains(conn));
        assertFalse(conn.socket.isClosed());
        // The pool keeps the socket open, so the test closes it itself.
        conn.socket.close();
    }

    @Test
    public void releaseRules() throws IOException {
        PooledConnection conn = connect();
        RequestExecution exec = acquired(conn);
        Exchange current = new Exchange(conn, null);
        exec.exchange = current;
        IOException stale = new IOException("stale");
        // An exchange other than the current one is ignored: the IOException passed in comes back
        // unchanged and no success is counted.
        assertSame(stale, exec.exchangeMessageDone(new Exchange(conn, null), true, true, stale));
        assertEquals(0, conn.successCount);
        try {
            // Releasing while an exchange is still current throws IllegalStateException.
            exec.maybeReleaseConnection(null, true);
            fail("released during an exchange");
        } catch (IllegalStateException expected) {
        }

        // With zero idle connections allowed, the released connection cannot stay in the pool, so
        // it is closed and removed, as the last two checks of this block show.
        exec.connectionPool.maxIdleConnections = 0;
        exec.exchangeMessageDone(current, true, true, null);
        IOException failure = new IOException("broken");
        // The failure given comes back as is, and the listener records callFailed in place of
        // callEnd.
        assertSame(failure, exec.noMoreExchanges(failure));
        assertEquals(Arrays.asList("released", "failed"), events);
        assertTrue(conn.socket.isClosed());
        assertFalse(exec.connectionPool.connections.contains(conn));

        PooledConnection pending = connect();
        PooledConnection held = connect();
        RequestExecution other = acquired(held);
        // Cancelling closes the raw socket of the finder's pending connection but leaves the held
        // connection's socket open.
        other.connectionFinder = new ConnectionFinder();
        other.connectionFinder.pendingConnection = pending;
        other.cancel();
        assertTrue(other.isCanceled());
        assertTrue(pending.rawSocket.isClosed());
        assertFalse(held.rawSocket.isClosed());
        held.rawSocket.close();
    }

    @Test
    public void callTimeoutCancelsAndFailsTheCall() throws IOException {
        PooledConnection conn = connect();
        RequestExecution exec = acquired(conn);
        // Entering the timeout starts the 500 ms countdown. No request is ever sent, so readByte
        // blocks until the timeout cancels the call and closes the socket, which makes the read
        // throw.
        exec.timeout.enter();
        try {
            Okio.buffer(Okio.source(conn.socket)).readByte();
            fail("the silent server was not cut off");
        } catch (IOException e) {
            // noMoreExchanges wraps the read's failure in an InterruptedIOException with message
            // "timeout", keeping the original as its cause.
            IOException reported = exec.noMoreExchanges(e);
            assertTrue(reported instanceof InterruptedIOException);
            assertEquals("timeout", reported.getMessage());
            assertSame(e, reported.getCause());
        }
        assertTrue(exec.isCanceled());
        assertTrue(conn.rawSocket.isClosed());
        assertEquals(Arrays.asList("released", "failed"), events);
    }

    @Test
    public void pushCancelWritesResetAndForgetsStream() {
        Buffer wire = new Buffer();
        // Frames are written into an in-memory Buffer, so the test can read back the exact bytes.
        Http2Connection h2 = new Http2Connection(wire);
        h2.defaultListener = new Object();
        // Streams 3 and 5 start as tracked pushed streams.
        h2.pushedIds.addAll(Arrays.asList(3, 5));

        // Cancelling pushed stream 3 writes one reset frame carrying CANCEL and drops 3 from
        // pushedIds.
        new CancelStreamCall(h2, "push %s", new Object[]{3}, 3, Collections.emptyList(), false).run();
        // RST_STREAM: length 4, type 3, no flags, stream 3, CANCEL (8)
        assertEquals("000004" + "03" + "00" + "00000003" + "00000008", wire.readByteString().hex());
        assertEquals(Collections.singleton(5), h2.pushedIds);

        // RemoveStreamTask only forgets stream 5; the wire stays empty, so it writes no frame.
        new RemoveStreamTask(h2, "reset %s", new Object[]{5}, 5, ErrorCode.CANCEL).run();
        assertTrue(h2.pushedIds.isEmpty());
        assertEquals(0, wire.size());
    }

    @Test
    public void abortingSourceCopiesToCacheAndAbortsOnFailure() throws IOException {
        final Buffer cache = new Buffer();
        // A one-element array so the anonymous CacheRequest can record that abort ran.
        final boolean[] aborted = {false};
        CacheRequest holder = new CacheRequest() {
            @Override
            public Sink body() {
                return cache;
            }

            @Override
            public void abort() {
                aborted[0] = true;
            }
        };
        // The cache sink is both the holder's body and the buffered sink the copies are written
        // to.
        AbortingSource copying = new AbortingSource(new HttpCall(), new Buffer().writeUtf8("payload"), holder,
                Okio.buffer((Sink) cache));
        // Reading all seven bytes of "payload" copies them into the cache, and the clean end
        // leaves abort uncalled.
        assertEquals("payload", Okio.buffer(copying).readUtf8());
        assertEquals("payload", cache.readUtf8());
        assertFalse(aborted[0]);

        ForwardingSource failing = new ForwardingSource(new Buffer()) {
            @Override
            public long read(Buffer sink, long byteCount) throws IOException {
                throw new IOException("reset");
            }
        };
        // The source throws on every read. AbortingSource then aborts the cache request and passes
        // the IOException on to the caller.
        AbortingSource broken = new AbortingSource(new HttpCall(), Okio.buffer(failing), holder, new Buffer());
        try {
            broken.read(new Buffer(), 10);
            fail();
        } catch (IOException expected) {
        }
        assertTrue(aborted[0]);
    }
}
