package com.torvofen.ads;

import java.util.concurrent.ThreadFactory;

public final class DaemonThreadFactory implements ThreadFactory {
    public final String namePrefix;
    public final boolean daemon;

    public DaemonThreadFactory(String name, boolean isDaemon) {
        this.namePrefix = name;
        this.daemon = isDaemon;
    }

    @Override
    public final Thread newThread(Runnable r) {
        Thread thread = new Thread(r, namePrefix);
        thread.setDaemon(daemon);
        return thread;
    }
}
