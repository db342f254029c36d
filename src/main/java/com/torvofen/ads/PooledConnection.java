package com.torvofen.ads;

import java.lang.ref.Reference;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Connection;
import okhttp3.Handshake;
import okhttp3.Protocol;
import okhttp3.Route;

/*
 * One connection of a ConnectionPoolCore and the calls that hold it.
 */
public final class PooledConnection implements Connection {
    public final Route route;
    /** The TCP socket; a cancel closes it. */
    public Socket rawSocket;
    /** The socket in use, TLS or raw; closed when the connection is dropped. */
    public Socket socket;
    public Handshake handshake;
    public Protocol protocol = Protocol.HTTP_1_1;

    /** The calls holding this connection, as RequestExecution.CallReference. */
    public final List<Reference<RequestExecution>> allocations = new ArrayList<>();
    public int successCount;
    /** When the last call let go of this connection. */
    public long idleAtNanos = Long.MAX_VALUE;
    /** Once set, the connection takes no new exchange and is dropped when it goes idle. */
    public boolean noNewExchanges;

    public PooledConnection(Route route) {
        this.route = route;
    }

    @Override
    public Route route() {
        return route;
    }

    @Override
    public Socket socket() {
        return socket;
    }

    @Override
    public Handshake handshake() {
        return handshake;
    }

    @Override
    public Protocol protocol() {
        return protocol;
    }
}
