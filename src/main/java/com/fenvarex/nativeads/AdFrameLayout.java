package com.fenvarex.nativeads;

import android.content.Context;
import android.widget.FrameLayout;

public final class AdFrameLayout extends FrameLayout {
    public AdFrameLayout(Context context) {
        super(context);
    }
}
