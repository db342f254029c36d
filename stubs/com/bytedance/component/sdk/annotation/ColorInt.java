/*
 * Stand-in for com.bytedance.component.sdk.annotation.ColorInt, the outside SDK's marker for ints
 * that hold an ARGB colour. It has no effect at run time.
 */
package com.bytedance.component.sdk.annotation;

public @interface ColorInt {
}
