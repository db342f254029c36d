package com.torvofen.ads;

import android.app.Activity;

import com.android.gs.mad.AdCallback;
import com.vivo.mobilead.unified.base.VivoAdError;

import java.util.HashMap;

/*
 * One request for vivo express ads: who asked, where they show and what happened to them.
 */
public final class AdRequestState {
    public VivoAdEngine adConfig;
    public Activity activity;
    public AdCallback callback;
    public String adUnitId;
    public String tag;
    public int adType;
    // ad key -> the vivo ad item behind it
    public final HashMap cachedAds = new HashMap();
    // ad key -> how many of its views are on screen
    public final HashMap<String, Integer> pendingRequests = new HashMap<>();
    public boolean destroyed;
    public boolean clickReported;
    public boolean skipReady;
    public boolean showOnLoad;

    // No ad could be shown: tell the callback 3 and report it
    public final void onAdFailed(VivoAdError error) {
        if (callback != null) {
            CommonUtils.postCallback(callback, 3, adConfig.mainHandler);
        }
        adConfig.reportEvent(activity, adUnitId, "", "", CommonUtils.xorDecode(new byte[]{}, new byte[]{}), tag, 3, error.getMsg());
    }
}
