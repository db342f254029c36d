package com.torvofen.ads;

/*
 * Decides whether an uncaught exception is reported (true) or only passed on.
 */
public interface UncaughtExceptionFilter {
    boolean handleException(Throwable throwable, Thread thread);
}
