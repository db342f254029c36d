package com.torvofen.ads;

import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * 确保应用进程内请求为串行
 */
public final class SingletonExecutor extends ScheduledThreadPoolExecutor {

    /**
     * Creates a single-threaded scheduled thread pool executor
     * that uses a {@link DiscardPolicy discard} policy.
     */
    private SingletonExecutor() {
        super(1, new ThreadPoolExecutor.DiscardPolicy());
    }

    /**
     * 确保线程安全的单例模式
     */
    public static final class InstanceHolder {

        public static final SingletonExecutor INSTANCE = new SingletonExecutor();
    }

    public static final int INITIAL_COUNT = 0;
}
