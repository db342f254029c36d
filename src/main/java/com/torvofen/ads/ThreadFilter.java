package com.torvofen.ads;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/*
 * Runtime threads (names or name prefixes) left out of a crash report's thread dump.
 */
public final class ThreadFilter {
    public static final Set<String> ignoredNames = new HashSet<>(Arrays.asList("Signal Catcher", "FinalizerDaemon",
            "FinalizerWatchdogDaemon", "ReferenceQueueDaemon", "HeapTaskDaemon", "Binder:", "JDWP"));
}
