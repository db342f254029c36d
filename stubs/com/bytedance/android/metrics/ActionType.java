/*
 * Stand-in for the bytedance live metrics enum com.bytedance.android.metrics.ActionType (reported by name).
 */
package com.bytedance.android.metrics;

public enum ActionType {
}
