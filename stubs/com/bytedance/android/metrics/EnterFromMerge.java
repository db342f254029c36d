/*
 * Stand-in for the bytedance live metrics enum com.bytedance.android.metrics.EnterFromMerge; getValue() is the
 * text reported for it.
 */
package com.bytedance.android.metrics;

public enum EnterFromMerge {
    ;

    public String getValue() {
        return name();
    }
}
