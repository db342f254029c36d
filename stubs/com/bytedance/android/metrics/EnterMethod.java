/*
 * Stand-in for the bytedance live metrics enum com.bytedance.android.metrics.EnterMethod; getValue() is the
 * text reported for it.
 */
package com.bytedance.android.metrics;

public enum EnterMethod {
    ;

    public String getValue() {
        return name();
    }
}
