package com.torvofen.ads;

import android.app.Activity;

import com.android.gs.mad.AdCallback;

/*
 * The session of a promo interstitial or banner (AdCardView, PromoBannerView): reports its events.
 */
public final class AdEventReporter extends AdSession {
    public final Activity activity;
    public final String packageName;
    public final String adSlot;
    public final String adTag;

    public AdEventReporter(AdManager owner, Activity host, String pkg, String policy, String tag, AdCallback callback) {
        super(owner, callback);
        this.activity = host;
        this.packageName = pkg;
        this.adSlot = policy;
        this.adTag = tag;
    }

    // The ad has nothing to show: report 3 and tell the callback
    public final void reportFailure() {
        ConfigHolder.manager.reportEvent(activity, packageName, adSlot, "", CommonUtils.xorDecode(new byte[]{}, new byte[]{}), adTag, 3, "");
        manager.mainHandler.post(new AdResultDispatcher(listener, 3));
    }

    // The user tapped the ad: report 4, tell the callback, follow the install and open the page
    public final void reportClick(String url) {
        ConfigHolder.manager.reportEvent(activity, packageName, adSlot, "", CommonUtils.xorDecode(new byte[]{}, new byte[]{}), adTag, 4, "");
        manager.mainHandler.post(new AdResultDispatcher(listener, 4));
        AdInfo.openAd(activity, packageName, adSlot, adTag, url);
    }
}
