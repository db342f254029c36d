package com.torvofen.ads;

import com.vivo.mobilead.manager.VInitCallback;
import com.vivo.mobilead.unified.base.VivoAdError;

/*
 * Marks the vivo ad SDK ready once its init succeeded, then passes the answer on.
 */
public final class InitCallbackAdapter implements VInitCallback {
    public final VInitCallback callback;

    public InitCallbackAdapter(VInitCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void suceess() {
        VivoAdHelper.sdkInitialized = true;
        callback.suceess();
    }

    @Override
    public final void failed(VivoAdError error) {
        callback.failed(error);
    }
}
