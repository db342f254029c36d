/*
 * Stand-in for the bytedance component library's linear layout manager (com.bytedance.sdk.component.widget.recycler.ci).
 */
package com.bytedance.sdk.component.widget.recycler;

import android.view.View;

public abstract class ci {
    // last visible position
    public abstract int xz();

    // first visible position
    public abstract int oe();

    // the view at a position
    public abstract View f(int position);

    // item count
    public abstract int sc();
}
