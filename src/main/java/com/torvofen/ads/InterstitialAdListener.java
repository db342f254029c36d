/*
 * Handles events exactly as InterstitialAdHandler does, but shows the ad through the video
 * interstitial call.
 */
package com.torvofen.ads;

import android.app.Activity;

import com.android.gs.mad.AdCallback;

/*
 * Shows a loaded vivo video interstitial; events as InterstitialAdHandler.
 */
public final class InterstitialAdListener extends InterstitialAdHandler {
    public InterstitialAdListener(int subType, Activity activity, AdCallback callback, VivoAdEngine manager, String traceId,
                                  boolean closeOnShow, String[] posIdHolder) {
        super(subType, activity, callback, manager, traceId, closeOnShow, posIdHolder);
    }

    @Override
    public void show() {
        // showVideoAd needs the activity this handler was built with.
        manager.interstitialAd.showVideoAd(activity);
    }
}
