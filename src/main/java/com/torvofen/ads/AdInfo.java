package com.torvofen.ads;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.android.gs.mad.AdCallback;
import com.fenvarex.nativeads.AdBaseLayout;
import com.fenvarex.nativeads.PackageInstallReceiver;

/*
 * The session of a promo floating ad (DraggableAdView).
 */
public final class AdInfo extends AdSession {
    public final Activity activity;
    public final String packageName;
    public final String adSlot;
    public final String adTag;

    public AdInfo(AdManager owner, Activity host, String pkg, String campaign, String tag, AdCallback callback) {
        super(owner, callback);
        this.activity = host;
        this.packageName = pkg;
        this.adSlot = campaign;
        this.adTag = tag;
    }

    // The user tapped the ad: report 4, tell the callback, follow the install and open the page
    public final void reportClick(String url) {
        ConfigHolder.adManager.reportEvent(activity, packageName, adSlot, "", CommonUtils.xorDecode(new byte[]{}, new byte[]{}), adTag, 4, "");
        manager.mainHandler.post(new AdResultDispatcher(listener, 4));
        openAd(activity, packageName, adSlot, adTag, url);
    }

    // Watches for the promoted package's install (reported as 10, then launched) and opens the ad's page
    public static void openAd(Context context, String pkg, String policy, String tag, String url) {
        if (!TextUtils.isEmpty(pkg)) {
            PackageInstallReceiver.register(context, pkg, CommonUtils.xorDecode(new byte[]{}, new byte[]{}), policy, pkg, tag, true);
        }
        if (!TextUtils.isEmpty(url)) {
            AdBaseLayout.openWebPage(context, url);
        }
    }
}
