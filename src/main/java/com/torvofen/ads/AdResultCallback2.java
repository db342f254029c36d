package com.torvofen.ads;

import android.app.Activity;

import com.android.gs.mad.AdCallback;

import java.util.ArrayList;

public final class AdResultCallback2 extends AdCallback {
    public String currentType = "";
    public final ParallelShowTask showTask;
    public final boolean fallbackOnResult;
    public final ArrayList adTypes;

    public AdResultCallback2(ParallelShowTask showTask, boolean z, ArrayList arrayList) {
        this.showTask = showTask;
        this.fallbackOnResult = z;
        this.adTypes = arrayList;
    }

    @Override
    public final void result(int i, String str) {
        boolean z;
        if (fallbackOnResult && (this.showTask.controller.isCloseParallelShow(this.adTypes) ? 2 : 1) == i && !this.adTypes.contains(this.currentType)) {
            z = true;
        } else {
            z = false;
        }
        if ((3 == i || -1 == i || z) && this.adTypes.size() > 0) {
            String str2 = (String) this.adTypes.remove(0);
            this.currentType = str2;
            if (CommonUtils.xorDecode(new byte[0], new byte[0]).equals(str2)) {
                Activity activity = this.showTask.controller.getActivity();
                AdManager3 adManager = AdManager3Holder.INSTANCE;
                EmptyAdCallback emptyCallback = new EmptyAdCallback();
                String posKey = AdManager3.KEY_EXPRESS_POS;
                CallbackWrapper errorHandler = new CallbackWrapper(adManager, emptyCallback);
                AdCallbackWrapper showHandler = new AdCallbackWrapper(adManager, emptyCallback);
                adManager.loadCachedAd(activity, posKey, new AdResponseHandler(adManager, "", posKey, showHandler, activity, errorHandler, emptyCallback));
            } else if (CommonUtils.xorDecode(new byte[0], new byte[0]).equals(this.currentType)) {
                VivoAdHelper.loadInsertAd(this.showTask.controller.getActivity(), this);
            } else if (CommonUtils.xorDecode(new byte[0], new byte[0]).equals(this.currentType)) {
                AdBridge.loadFullScreenAd(this.showTask.controller.getActivity(), this);
            } else {
                result(-1, str);
            }
        }
    }
}
