package com.torvofen.ads;

import java.util.Map;
import java.util.WeakHashMap;

import okhttp3.ConnectionPool;

/*
 * Reaches the pool state an okhttp ConnectionPool keeps to itself: each pool is paired with one
 * ConnectionPoolCore, made on first use.
 */
public class OkHttpInternal {
    public static OkHttpInternal instance = new OkHttpInternal();

    private final Map<ConnectionPool, ConnectionPoolCore> cores = new WeakHashMap<>();

    public synchronized ConnectionPoolCore realConnectionPool(ConnectionPool connectionPool) {
        ConnectionPoolCore core = cores.get(connectionPool);
        if (core == null) {
            core = new ConnectionPoolCore();
            cores.put(connectionPool, core);
        }
        return core;
    }
}
