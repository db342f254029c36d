package com.torvofen.ads;

import com.android.gs.mad.VivoManager;
import com.vivo.mobilead.manager.VInitCallback;
import com.vivo.mobilead.unified.base.VivoAdError;

public final class VivoInitCallback implements VInitCallback {
    public final VivoManager manager;
    public final boolean showInsert;
    public boolean initialized;
    public boolean insertShown;

    public VivoInitCallback(VivoManager owner, boolean flag) {
        manager = owner;
        showInsert = flag;
        initialized = false;
        insertShown = false;
    }

    @Override
    public final void failed(VivoAdError err) {
        manager.isInitVivoAdSdk = false;
        ConfigHolder.INSTANCE.reportEvent(manager.getActivity(), manager.mVIVO_APPID, "", "",
                CommonUtils.xorDecode(new byte[] {}, new byte[] {}),
                CommonUtils.xorDecode(new byte[] {}, new byte[] {}), 3,
                CommonUtils.xorDecode(new byte[] {}, new byte[] {}) + VivoErrorCodes.describeError(err));
    }

    @Override
    public final void suceess() {
        manager.isInitVivoAdSdk = true;
        if (!initialized) {
            initialized = true;
            manager.postDelayed(manager.mHandler, manager.mBannerRunnable, 1000L);
            if (!insertShown && showInsert) {
                insertShown = true;
                manager.showInsertProgressSwitch(manager.getActivity());
            }
        }
    }
}
