/*
 * Listens to the load of one interstitial in an InterstitialLoadBatch. When the ad is ready, it
 * files itself under its position id in the host AdLoader's interstitialCache and counts one
 * answer in the batch. A failure that comes before a display listener is attached also counts an
 * answer, carrying the error message. Once listener is set, failure, click, show and close events
 * go to it instead.
 */
package com.torvofen.ads;

import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAd;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAdListener;

import java.util.ArrayList;
import java.util.List;

/*
 * One interstitial load of a batch: caches the ad when ready, then forwards its events to the listener that shows it.
 */
public final class InterstitialLoadResult implements UnifiedVivoInterstitialAdListener {
    public final InterstitialLoadBatch batcher;
    public String posId, slotId;
    public UnifiedVivoInterstitialAd interstitialAd, ad, adObject;
    public UnifiedVivoInterstitialAdListener listener;

    public InterstitialLoadResult(InterstitialLoadBatch batcher) {
        this.batcher = batcher;
    }

    @Override
    public final void onAdReady() {
        slotId = posId;
        ad = adObject = interstitialAd;
        // The cache map is the lock, so creating the list and adding to it form one step for any
        // code that also locks that map.
        synchronized (batcher.host.interstitialCache) {
            List list = (List) batcher.host.interstitialCache.get(posId);
            if (list == null) {
                list = new ArrayList();
                batcher.host.interstitialCache.put(posId, list);
            }
            list.add(this);
        }
        batcher.appendLog("");
    }

    @Override
    public final void onAdFailed(VivoAdError error) {
        // With a listener attached, the failure belongs to the display, so the batch does not
        // count it again.
        if (listener != null) {
            listener.onAdFailed(error);
            return;
        }
        batcher.appendLog(error.getMsg());
    }

    @Override
    public final void onAdClick() {
        if (listener != null) listener.onAdClick();
    }

    @Override
    public final void onAdShow() {
        if (listener != null) listener.onAdShow();
    }

    @Override
    public final void onAdClose() {
        if (listener != null) listener.onAdClose();
    }
}
