/*
 * Once the load is ready it shows the ad. Every later event goes through notify, which posts the
 * code on the engine's main handler and reports it under the position id. Subclasses change only
 * how the ad is shown.
 */
package com.torvofen.ads;

import android.app.Activity;

import com.android.gs.mad.AdCallback;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAdListener;

/*
 * Shows a loaded vivo interstitial (image) and turns its events into result codes 1/4/2/3 and reports.
 */
public class InterstitialAdHandler implements UnifiedVivoInterstitialAdListener {
    public final int subType;
    public final Activity activity;
    public final AdCallback callback;
    public final VivoAdEngine manager;
    /**
     * Sent as the extra-info field of every report.
     */
    public final String traceId;
    public final boolean closeOnShow;
    // [0]: the position id of the ad shown
    public final String[] posIdHolder;

    public InterstitialAdHandler(int subType, Activity activity, AdCallback callback, VivoAdEngine manager, String traceId,
                                 boolean closeOnShow, String[] posIdHolder) {
        this.subType = subType;
        this.activity = activity;
        this.callback = callback;
        this.manager = manager;
        this.traceId = traceId;
        this.closeOnShow = closeOnShow;
        this.posIdHolder = posIdHolder;
    }

    public void show() {
        manager.interstitialAd.showAd();
    }

    /**
     * posIdHolder[0] is read at event time, so an id written into the array after construction is
     * still used; the title field gets VivoAdEngine.EMPTY_KEY.
     */
    private void notify(int code, String msg) {
        CommonUtils.postCallback(callback, code, manager.mainHandler);
        manager.reportEvent(activity, posIdHolder[0], "", "", VivoAdEngine.EMPTY_KEY, traceId, code, msg);
    }

    @Override
    public void onAdReady() {
        // Shows as soon as loading finishes; show() is the one step subclasses override.
        show();
    }

    @Override
    public void onAdFailed(VivoAdError error) {
        notify(3, error.getMsg());
    }

    @Override
    public void onAdClick() {
        notify(4, "");
    }

    @Override
    public void onAdShow() {
        notify(1, "");
        // With closeOnShow set and ads enabled, the engine dismisses its interstitial views right
        // after code 1 is posted.
        if (closeOnShow && manager.isAdEnabled()) {
            manager.dismissInterstitialViews();
        }
    }

    @Override
    public void onAdClose() {
        notify(2, "");
    }
}
