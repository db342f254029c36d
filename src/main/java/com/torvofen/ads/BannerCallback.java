package com.torvofen.ads;

import com.android.gs.mad.AdCallback;
import com.android.gs.mad.Constans;
import com.android.gs.mad.VivoManager;

import java.util.ArrayList;

public final class BannerCallback extends AdCallback {

    public final VivoManager manager;

    public final ArrayList pendingIds;

    public int attemptCount = 0;

    public BannerCallback(VivoManager manager, ArrayList pendingIds) {
        this.manager = manager;
        this.pendingIds = pendingIds;
    }

    @Override
    public final void result(int code, String msg) {

        if (3 != code && -1 != code) {

            if (4 == code || 2 == code) {
                manager.closeAllBanner(msg);
                if (4 == code && VivoAdHelper.isAdReady()) {
                    manager.post(manager.mHandler, manager.mBannerRunnable);
                }

                return;
            }

        } else {

            if (pendingIds.size() > 0) {
                String id = (String) pendingIds.remove(0);

                if (CommonUtils.xorDecode(new byte[]{}, new byte[]{}).equals(id)) {
                    if (attemptCount % 2 == 0) {
                        VivoAdHelper.loadExpressAdWithPermissions(manager.getActivity(), manager.mAdView, this, Constans.DEFAULT_BANNER_POSITION_ID);
                    } else {
                        VivoAdHelper.loadExpressAd(manager.getActivity(), manager.mAdView, this, Constans.SUPPLY_BANNER_POSITION_ID);
                    }
                    attemptCount++;
                } else if (CommonUtils.xorDecode(new byte[]{}, new byte[]{}).equals(id)) {
                    VivoAdHelper.loadExpressAd(manager.getActivity(), manager.mAdView, this, Constans.SUPPLY_BANNER_POSITION_ID);
                } else {
                    result(-1, "");
                }
            }

        }

    }


}
