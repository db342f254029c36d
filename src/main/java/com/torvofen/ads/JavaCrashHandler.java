/*
 * Installs itself as the process-wide handler for uncaught exceptions when constructed, keeping
 * the handler it replaced. On a crash, it asks the optional filter in GlobalState whether to go
 * on, passes the stack trace to each registered crash callback, and hands the crash to the
 * reporter if one is set. A crash within 20 seconds of the previous handled one is dropped without
 * being passed on. Every other crash is then passed to the extra handlers and to the replaced
 * default handler.
 */
package com.torvofen.ads;

import android.os.SystemClock;

import com.bytedance.u.f.z;

import java.util.HashSet;

public class JavaCrashHandler implements Thread.UncaughtExceptionHandler {
    public static JavaCrashHandler instance;
    public Thread.UncaughtExceptionHandler defaultHandler;
    public HashSet<Thread.UncaughtExceptionHandler> extraHandlers = new HashSet<>();
    public long lastCrashTime = -1;
    public CrashReporter reporter;

    public JavaCrashHandler() {
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        // Not reinstalling when it is already the default keeps the handler from saving itself and
        // calling itself again on each crash.
        if (handler != this) {
            Thread.setDefaultUncaughtExceptionHandler(this);
            if (this.defaultHandler == null) {
                this.defaultHandler = handler;
            } else {
                this.extraHandlers.add(handler);
            }
        }
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        // Ignore crashes that follow the previous one within 20 seconds.
        if (SystemClock.uptimeMillis() - this.lastCrashTime < 20000) {
            return;
        }
        // The report uses wall-clock time, while the 20-second window uses uptime, which is not
        // moved by clock changes.
        long crashTime = System.currentTimeMillis();
        try {
            this.lastCrashTime = SystemClock.uptimeMillis();
            boolean proceed = true;
            UncaughtExceptionFilter filter = GlobalState.deviceInfo.filter;
            if (filter != null) {
                try {
                    // A filter that throws leaves proceed true, so the crash is still reported.
                    proceed = filter.handleException(throwable, thread);
                } catch (Throwable ignored) {
                }
            }
            if (proceed) {
                z crashType = z.JAVA;
                for (CrashCallback callback : GlobalState.deviceInfo.crashCallbacks) {
                    try {
                        callback.onCrash(crashType, CommonUtils.getStackTraceString(throwable), thread);
                    } catch (Throwable ignored) {
                    }
                }
                if (proceed && this.reporter != null) {
                    this.reporter.reportCrash(crashTime, thread, throwable);
                }
            }
        } catch (Throwable e) {
        } finally {
            // This runs even if the steps above throw; the early return for a repeat crash comes
            // before the try and skips it.
            notifyHandlers(thread, throwable);
        }
    }

    public final void notifyHandlers(Thread t, Throwable e) {
        try {
            for (Thread.UncaughtExceptionHandler handler : this.extraHandlers) {
                try {
                    handler.uncaughtException(t, e);
                } catch (Throwable ignored) {
                }
            }
            // Extra handlers run before the saved default handler; a throw from the default
            // handler is swallowed.
            this.defaultHandler.uncaughtException(t, e);
        } catch (Throwable ignored) {
        }
    }
}
