package com.torvofen.ads;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public class NamedThreadFactory implements ThreadFactory {

    public NamedThreadFactory(int priority, String name) {
        this.priority = priority;
        group = Thread.currentThread().getThreadGroup();
        namePrefix = UiHelper.newBuilder(name).append(poolCounter.getAndIncrement()).append("-thread-").toString();
    }

    @Override
    public Thread newThread(Runnable r) {
        Thread t = new Thread(group, r, namePrefix + threadCounter.getAndIncrement(), 0L);
        if (t.isDaemon())
            t.setDaemon(false);
        t.setPriority(priority);
        return t;
    }

    public final int priority;
    public final ThreadGroup group;
    public final String namePrefix;
    public final AtomicInteger threadCounter = new AtomicInteger(1);
    public static final AtomicInteger poolCounter = new AtomicInteger(1);
}
