// Stand-in for the vivo ad SDK's express ad view (com.vivo.mobilead.unified.nativead); the stand-in never creates one.
package com.vivo.mobilead.unified.nativead;

import android.content.Context;
import android.widget.FrameLayout;

public class VivoNativeExpressView extends FrameLayout {
    public VivoNativeExpressView(Context context) {
        super(context);
    }

    public void destroy() {
    }
}
