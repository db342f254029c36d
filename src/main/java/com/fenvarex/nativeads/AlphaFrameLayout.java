package com.fenvarex.nativeads;

import android.content.Context;
import android.widget.FrameLayout;

public final class AlphaFrameLayout extends FrameLayout {
    public AlphaFrameLayout(Context context) {
        super(context);
    }

    @Override
    public void setAlpha(float alpha) {
        super.setAlpha(alpha);
    }
}
