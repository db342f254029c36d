package com.torvofen.ads;

import java.util.concurrent.atomic.AtomicReference;

public class AtomicBitmask {
    public static final AtomicReference<Long> flags = new AtomicReference<>(Long.valueOf(0L));

    // Sets the given bits, giving up after five failed attempts.
    public static void addFlags(long mask) {
        int i = 0;
        while (i < 5) {
            i++;
            Long current = flags.get();
            long longValue = current.longValue();
            if (flags.compareAndSet(current, Long.valueOf(longValue | mask))) {
                return;
            }
        }
    }
}
