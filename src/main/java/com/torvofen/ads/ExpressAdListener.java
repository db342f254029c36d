/*
 * Handles vivo native express ad events for a single ad key and records them in the AdRequestState
 * that NativeAdPresenter exposes as adContext. Each show caches the ad item and raises a per-key
 * count in pendingRequests. Each close lowers that count, and once no key is pending (or skipReady
 * is set) it closes the express ads and posts callback code 2. A click posts code 4, reports the
 * click using the cached item's details, and then closes the express ads. Shows post code 1, and
 * failures go to adContext.onAdFailed.
 */
package com.torvofen.ads;

import com.android.gs.mad.AdCallback;
import com.vivo.ad.g.b;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAdListener;
import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;

import java.util.HashMap;

public final class ExpressAdListener implements UnifiedVivoNativeExpressAdListener {

    /**
     * Key under which this listener's ad is counted in pendingRequests and cached in cachedAds.
     */
    public final String adKey;
    public final NativeAdPresenter holder;

    public ExpressAdListener(NativeAdPresenter holder, String key) {
        this.holder = holder;
        this.adKey = key;
    }

    @Override
    public final void onAdClick(VivoNativeExpressView view) {
        // adContext is read on every event rather than stored, so each event uses the state that
        // holder has at that moment.
        AdRequestState adRequestState = holder.adContext;
        String key = adKey;
        AdCallback callback = adRequestState.callback;
        if (callback != null) {
            CommonUtils.postCallback(callback, 4, adRequestState.adConfig.callbackHandler);
        }
        HashMap map = new HashMap<>();
        ParamUtils.fill(adRequestState.adConfig.clickParams, map);

        // The item is the one onAdShow cached under this key. If no show has been seen, the title
        // and description stay empty and the app-ad report is skipped.
        b adItem = (b) adRequestState.cachedAds.get(key);
        String adTitle = "";
        String adDesc = "";
        boolean isApp = false;
        if (adItem != null) {
            adRequestState.cachedAds.put(key, adItem);
            isApp = AdUtils.isAppAd(adItem);
            adTitle = AdUtils.getAdTitle(adItem);
            adDesc = AdUtils.getAdDesc(adItem);
        }
        adRequestState.adConfig.reportEvent(
                adRequestState.activity,
                key,
                adTitle,
                adTitle,
                CommonUtils.xorDecode(new byte[]{}, new byte[]{}),
                adRequestState.tag,
                4,
                UiHelper.appendPairBuild(new StringBuilder(), adRequestState.destroyed ? CommonUtils.xorDecode(new byte[]{}, new byte[]{}) : "", adDesc)
        );
        if (isApp) {
            VivoAdEngine adManager = adRequestState.adConfig;
            // An app ad is reported only while the engine is enabled and the pair of channelId and
            // title has not been recorded yet.
            if (adManager.isAdEnabled() && !adManager.isChannelRecorded(adManager.channelId, adTitle)) {
                VivoAdEngine.reportVivoEvent(adManager, adRequestState.activity, key, CommonUtils.xorDecode(new byte[]{}, new byte[]{}), adTitle, adDesc, adRequestState.tag);
            }
        }
        // Reports the click delay once, only when it exceeds 3000
        if (!adRequestState.clickReported && adRequestState.adConfig.isAdEnabled()) {
            VivoAdEngine adManager = adRequestState.adConfig;
            int clickDelay = adManager.clickDelay;
            if (clickDelay > 3000) {
                // The flag is on the shared state, so one report covers every key that uses it. A
                // delay of 3000 is not reported, while 3001 is reported on the first such click.
                adRequestState.clickReported = true;
                VivoAdEngine.reportClickDelay(adManager, adRequestState.activity, clickDelay);
            }
        }
        // Runs after every click, whether or not anything was reported.
        adRequestState.adConfig.closeExpressAds();
    }

    @Override
    public final void onAdClose(VivoNativeExpressView view) {
        AdRequestState adRequestState = holder.adContext;
        String key = adKey;
        VivoAdEngine.removeExpressView(view);
        // A stored count is always at least 1 because onAdShow starts it there. A count of 2 drops
        // to 1, and a count of 1 removes the key.
        if (adRequestState.pendingRequests.containsKey(key)) {
            Integer count = (Integer) adRequestState.pendingRequests.get(key);
            if (count <= 1) {
                adRequestState.pendingRequests.remove(key);
            } else {
                adRequestState.pendingRequests.put(key, Integer.valueOf(count - 1));
            }
        }
        // Say keys A and B were both shown. Closing A leaves B pending, so no close callback fires
        // unless skipReady is set.
        if (adRequestState.skipReady || adRequestState.pendingRequests.size() <= 0) {
            adRequestState.adConfig.closeExpressAds();
            AdCallback callback = adRequestState.callback;
            if (callback != null) {
                CommonUtils.postCallback(callback, 2, adRequestState.adConfig.callbackHandler);
            }
        }
    }

    @Override
    public final void onAdFailed(VivoAdError error) {
        holder.adContext.onAdFailed(error);
    }

    @Override
    public final void onAdShow(VivoNativeExpressView view) {
        AdRequestState adRequestState = holder.adContext;
        String key = adKey;
        AdCallback callback = adRequestState.callback;
        if (callback != null) {
            CommonUtils.postCallback(callback, 1, adRequestState.adConfig.callbackHandler);
        }

        // Each show adds one, so a key shown twice needs two closes before it leaves the map.
        if (adRequestState.pendingRequests.containsKey(key)) {
            HashMap<String, Integer> pending = adRequestState.pendingRequests;
            pending.put(key, Integer.valueOf(((Integer) pending.get(key)).intValue() + 1));
        } else {
            adRequestState.pendingRequests.put(key, Integer.valueOf(1));
        }

        String adTitle = "";
        String adDesc = "";
        int adType = 0;
        // The item comes from the shown view and is cached here so that onAdClick can read its
        // title and description.
        b adItem = AdUtils.findAdItemFromView(view);
        if (adItem != null) {
            adRequestState.cachedAds.put(key, adItem);
            adTitle = AdUtils.getAdTitle(adItem);
            adDesc = AdUtils.getAdDesc(adItem);
            adType = AdUtils.getAdType(adItem);
            if (adRequestState.adConfig.isAdEnabled()) {
                VivoAdEngine manager = adRequestState.adConfig;
                // Sampling runs only when sampleDelay is positive and itemReportRule allows code
                // 8.
                if (manager.sampleDelay > 0 && manager.isEnabledFor(manager.itemReportRule, 8, true)) {
                    AdUtils.reportAdEvent(adItem, manager.sampleDelay);
                }
            }
        }
        adRequestState.adConfig.reportEvent(
                adRequestState.activity,
                key,
                adTitle,
                adDesc,
                CommonUtils.xorDecode(new byte[]{}, new byte[]{}),
                adRequestState.tag,
                1,
                UiHelper.concatIntPrefix(adType, "")
        );
        // With showOnLoad set, the express ads are closed as soon as one is shown.
        if (adRequestState.showOnLoad && adRequestState.adConfig.isAdEnabled()) {
            adRequestState.adConfig.closeExpressAds();
        }
    }

    /**
     * Does nothing, so all tracking starts in onAdShow.
     */
    @Override
    public final void onAdReady(VivoNativeExpressView view) {
    }
}
