/*
 * Stand-in for the bytedance crash/monitor SDK's crash type enum (com.bytedance.u.f.z).
 * ڱ() is the type's name as written into the crash history.
 */
package com.bytedance.u.f;

import java.util.Locale;

public enum z {
    JAVA, ANR, POSID, AdId, ADVERTISING_TYPE;

    public String ڱ() {
        return name().toLowerCase(Locale.US);
    }
}
