package com.torvofen.ads;

/*
 * Finds a connection for a call's next exchange.
 */
public final class ConnectionFinder {
    /** The connection still being set up, if any; a cancel closes its raw socket. */
    public PooledConnection pendingConnection;
}
