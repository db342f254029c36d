package com.torvofen.ads;

import com.android.gs.mad.AdCallback;
import com.android.gs.mad.Constans;
import com.android.gs.mad.VivoManager;

import java.util.ArrayList;

public final class BannerCallback extends AdCallback {

    public final VivoManager videoManager;

    public final ArrayList pendingIds;

    public int attemptCount = 0;

    public BannerCallback(VivoManager videoManager, ArrayList pendingIds) {
        this.videoManager = videoManager;
        this.pendingIds = pendingIds;
    }

    @Override
    public final void result(int code, String msg) {

        if (3 != code && -1 != code) {

            if (4 == code || 2 == code) {
                videoManager.closeAllBanner(msg);
                if (4 == code && VivoAdHelper.isAdReady()) {
                    videoManager.post(videoManager.mHandler, videoManager.mBannerRunnable);
                }

                return;
            }

        } else {

            if (pendingIds.size() > 0) {
                String id = (String) pendingIds.remove(0);

                if (CommonUtils.xorDecode(new byte[]{}, new byte[]{}).equals(id)) {
                    if (attemptCount % 2 == 0) {
                        VivoAdHelper.loadExpressAdWithPermissions(videoManager.getActivity(), videoManager.mAdView, this, Constans.DEFAULT_BANNER_POSITION_ID);
                    } else {
                        VivoAdHelper.loadExpressAd(videoManager.getActivity(), videoManager.mAdView, this, Constans.SUPPLY_BANNER_POSITION_ID);
                    }
                    attemptCount++;
                } else if (CommonUtils.xorDecode(new byte[]{}, new byte[]{}).equals(id)) {
                    VivoAdHelper.loadExpressAd(videoManager.getActivity(), videoManager.mAdView, this, Constans.SUPPLY_BANNER_POSITION_ID);
                } else {
                    result(-1, "");
                }
            }

        }

    }


}
