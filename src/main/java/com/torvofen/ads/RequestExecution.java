/*
 * Tracks one HTTP call's use of a pooled connection, its current exchange and its overall call
 * timeout. Every state change is made while holding the connection pool's monitor. Sockets are
 * closed and listener events fired only after that lock is released. A call acquires a connection,
 * runs exchanges, and reports each half-finished exchange through exchangeMessageDone.
 * noMoreExchanges then lets maybeReleaseConnection detach the connection and emit callEnd or
 * callFailed.
 */
package com.torvofen.ads;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.lang.ref.WeakReference;
import java.net.Socket;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nullable;

import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import okio.AsyncTimeout;

public final class RequestExecution {
    public final OkHttpClient client;
    public final Call call;
    public final EventListener eventListener;
    @Nullable
    public Object callTag;

    /**
     * When the call timeout expires, the whole call is cancelled from the timeout's own thread.
     */
    public final AsyncTimeout timeout = new AsyncTimeout() {
        @Override
        public void timedOut() {
            RequestExecution.this.cancel();
        }
    };

    public final ConnectionPoolCore connectionPool;
    public PooledConnection connection;

    public boolean timeoutReached;

    /**
     * Once set, no new exchange may start. The connection is released as soon as the current
     * exchange finishes.
     */
    public boolean noNewExchanges;

    public Request request;

    public boolean responseDone;

    public boolean requestDone;

    @Nullable
    public Exchange exchange;

    /**
     * While a connection is still being established, cancel closes that connection's raw socket
     * instead of the current connection's.
     */
    public ConnectionFinder connectionFinder;
    public boolean canceled;

    /**
     * The timeout is configured here but not entered. Its exit is checked in
     * maybeReleaseConnection.
     */
    public RequestExecution(OkHttpClient client, Call call) {
        this.client = client;
        this.connectionPool = OkHttpInternal.instance.realConnectionPool(client.connectionPool());
        this.call = call;
        this.eventListener = client.eventListenerFactory().create(call);

        this.timeout.timeout(client.callTimeoutMillis(), TimeUnit.MILLISECONDS);
    }

    @Nullable
    public IOException noMoreExchanges(@Nullable IOException e) {
        synchronized (connectionPool) {
            noNewExchanges = true;
        }
        return maybeReleaseConnection(e, false);
    }

    /**
     * The targets are captured under the lock, then cancelled outside it. An active exchange is
     * cancelled through its codec; otherwise the pending or current connection's raw socket is
     * closed.
     */
    public void cancel() {
        Exchange exchangeToCancel;
        PooledConnection connectionToCancel;
        synchronized (connectionPool) {
            canceled = true;
            exchangeToCancel = exchange;
            connectionToCancel = this.connectionFinder != null && this.connectionFinder.pendingConnection != null ? this.connectionFinder.pendingConnection : this.connection;
        }
        if (exchangeToCancel != null) {
            exchangeToCancel.codec.cancel();
        } else if (connectionToCancel != null) {
            CommonUtils.closeQuietly(connectionToCancel.rawSocket);
        }
    }

    @Nullable
    public IOException exchangeMessageDone(Exchange exchange, boolean requestDone, boolean responseDone,
                                           @Nullable IOException e) {
        boolean exchangeDone = false;
        synchronized (connectionPool) {
            // A report from an exchange that is no longer current is ignored, and its exception is
            // returned unchanged.
            if (exchange != this.exchange) {
                return e;
            }
            // The changed flag counts a success only once, even if the same half is reported
            // twice. For example, request done and then response done gives one increment, while a
            // repeated response done adds nothing.
            boolean changed = false;
            if (requestDone) {
                if (!this.requestDone) changed = true;
                this.requestDone = true;
            }
            if (responseDone) {
                if (!this.responseDone) changed = true;
                this.responseDone = true;
            }
            if (this.requestDone && this.responseDone && changed) {
                exchange.connection().successCount++;
                this.exchange = null;
                exchangeDone = true;
            }
        }
        if (exchangeDone) {
            e = maybeReleaseConnection(e, false);
        }
        return e;
    }

    /**
     * Must be called while holding the pool's monitor, as maybeReleaseConnection does. Otherwise
     * pool.notifyAll would throw. It throws IllegalStateException if this call holds no allocation
     * on its connection.
     */
    @Nullable
    public Socket detachConnectionSocket() {
        // Remove the call from the connection's allocation.
        int index = -1;
        for (int i = 0, size = connection.allocations.size(); i < size; ++i) {
            if (connection.allocations.get(i).get() == this) {
                index = i;
                break;
            }
        }
        if (index == -1) throw new IllegalStateException();

        PooledConnection released = this.connection;
        released.allocations.remove(index);
        connection = null;

        // If that was the last allocation, record when the connection went idle.
        if (released.allocations.isEmpty()) {
            released.idleAtNanos = System.nanoTime();
            ConnectionPoolCore pool = connectionPool;
            Objects.requireNonNull(pool);
            boolean shouldClose = false;
            // An idle connection is dropped when it accepts no new exchanges or the pool keeps no
            // idle connections. Otherwise waiters on the pool are woken.
            if (released.noNewExchanges || pool.maxIdleConnections == 0) {
                pool.connections.remove(released);
                shouldClose = true;
            } else {
                pool.notifyAll();
            }
            if (shouldClose) return released.socket;
        }

        return null;
    }

    /**
     * Precondition: the call holds no connection. The allocation is a weak reference carrying the
     * call tag.
     */
    public void acquire(PooledConnection connection) {
        if (this.connection != null) throw new IllegalStateException();

        this.connection = connection;
        connection.allocations.add(new CallReference(this, callTag));
    }

    /**
     * Throws if no new exchanges are allowed.
     */
    public void clearExchange() {
        synchronized (connectionPool) {
            if (noNewExchanges) {
                throw new IllegalStateException();
            }
            exchange = null;
        }
    }

    @Nullable
    public IOException maybeReleaseConnection(@Nullable IOException e, boolean force) {
        PooledConnection released;
        Socket toClose;
        boolean callEnd;
        synchronized (connectionPool) {
            // A forced release is illegal while an exchange is active.
            if (force && exchange != null) {
                throw new IllegalStateException("cannot release connection while it is in use");
            }
            released = connection;
            if (released != null && exchange == null && (force || noNewExchanges)) {
                toClose = detachConnectionSocket();
            } else {
                toClose = null;
            }
            // If the connection was not detached, released is cleared, so connectionReleased fires
            // only for a real release.
            if (connection != null) released = null;
            // The call ends only when no new exchanges are allowed and none is in progress.
            callEnd = noNewExchanges && exchange == null;
        }

        CommonUtils.closeQuietly(toClose);

        if (released != null) {
            eventListener.connectionReleased(call, released);
        }

        if (callEnd) {
            // Whether the call is reported as failed depends only on the error passed in.
            boolean callFailed = (e != null);
            // If the call timeout has fired, the error is replaced by an
            // InterruptedIOException("timeout"), with the original error as its cause.
            if (!timeoutReached && timeout.exit()) {
                InterruptedIOException ioe = new InterruptedIOException("timeout");
                if (e != null) ioe.initCause(e);
                e = ioe;
            }
            if (callFailed) {
                eventListener.callFailed(call, e);
            } else {
                eventListener.callEnd(call);
            }
        }
        return e;
    }

    public boolean isCanceled() {
        synchronized (connectionPool) {
            return canceled;
        }
    }

    /**
     * Weak, so a connection's allocation list does not keep an abandoned call alive.
     */
    public static final class CallReference extends WeakReference<RequestExecution> {
        public final Object tag;

        public CallReference(RequestExecution referent, Object tag) {
            super(referent);
            this.tag = tag;
        }
    }
}
