// Stand-in for the vivo ad SDK's native video view (com.vivo.mobilead.unified.base.view); plays nothing.
package com.vivo.mobilead.unified.base.view;

import android.content.Context;
import android.widget.FrameLayout;

public class NativeVideoView extends FrameLayout {
    public NativeVideoView(Context context) {
        super(context);
    }

    public void start() {
    }
}
