package com.torvofen.ads;

import com.bytedance.u.f.z;

/*
 * Told of each captured crash before its report is written.
 */
public interface CrashCallback {
    void onCrash(z type, String stackTrace, Thread thread);
}
