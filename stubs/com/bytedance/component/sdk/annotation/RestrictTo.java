/*
 * Stand-in for com.bytedance.component.sdk.annotation.RestrictTo, the outside SDK's marker for
 * library-internal classes. It has no effect at run time.
 */
package com.bytedance.component.sdk.annotation;

public @interface RestrictTo {
    Scope[] value();

    enum Scope {
        LIBRARY
    }
}
