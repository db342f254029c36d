package com.torvofen.ads;

import java.util.ArrayDeque;
import java.util.Deque;

/*
 * The state behind one okhttp ConnectionPool. Its monitor guards every call's connection state
 * (see RequestExecution).
 */
public final class ConnectionPoolCore {
    /** Idle connections to keep; 0 closes each connection as soon as it goes idle. */
    public int maxIdleConnections = 5;
    public final Deque<PooledConnection> connections = new ArrayDeque<>();
}
