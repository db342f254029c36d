package com.torvofen.ads;

import okhttp3.internal.http.ExchangeCodec;

/*
 * One request/response pair of a call, carried on a pooled connection by a codec.
 */
public final class Exchange {
    private final PooledConnection connection;
    public final ExchangeCodec codec;

    public Exchange(PooledConnection connection, ExchangeCodec codec) {
        this.connection = connection;
        this.codec = codec;
    }

    public PooledConnection connection() {
        return connection;
    }
}
