package com.torvofen.ads;

import android.app.Activity;
import android.text.TextUtils;

import com.android.gs.mad.AdCallback;
import com.vivo.mobilead.nativead.NativeAdParams;
import com.vivo.mobilead.nativead.VivoNativeAd;

import org.json.JSONObject;

public final class RewardLoadListener implements ResponseListener {
    public final VivoAdEngine loader;
    public final String posId;
    public final String source;
    public final Activity activity;
    public final AdCallback callback;
    public RewardLoadListener(VivoAdEngine adLoader, String posId, String source,
                              Activity activity, AdCallback callback) {
        this.loader = adLoader;
        this.posId = posId;
        this.source = source;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public final void onResult(String response) {

        try {
            if (TextUtils.isEmpty(response)) {
                throw new Exception(CommonUtils.decrypt(new byte[]{}, new byte[]{}));
            }
            JSONObject data = new JSONObject(response);
            int code = data.optInt(CommonUtils.decrypt(new byte[]{}, new byte[]{}));
            String extra = data.optString(CommonUtils.decrypt(new byte[]{}, new byte[]{}));
            String ids = data.optString(CommonUtils.decrypt(new byte[]{}, new byte[]{}));
            int enabled = data.optInt(CommonUtils.decrypt(new byte[]{}, new byte[]{}), loader.forceFlag ? 1 : 0);
            loader.forceFlag = enabled == 1;
            int index = data.optInt(CommonUtils.decrypt(new byte[]{}, new byte[]{}), 0);
            String finalId = posId;
            if (!TextUtils.isEmpty(ids)) {
                finalId = ids;
            }
            PlacementSpec slot = loader.rewardSpecA;
            if (CommonUtils.decrypt(new byte[]{}, new byte[]{}).equals(source)) {
                slot = loader.rewardSpecB;
            }
            if (!TextUtils.isEmpty(finalId) && !finalId.contains(CommonUtils.decrypt(new byte[]{}, new byte[]{}))) {
                finalId += CommonUtils.decrypt(new byte[]{}, new byte[]{}) + "10";
            }
            if (!TextUtils.isEmpty(finalId) && finalId.contains(CommonUtils.decrypt(new byte[]{}, new byte[]{}))) {
                slot.addId(finalId);
            }
            if (!loader.isAdEnabled()) {
                slot.addType(14);
                slot.addType(3);
                slot.addType(2);
                slot.addType(8);
                slot.addType(5);
                slot.addType(4);
                if (slot.ids().size() <= 0) {
                    if (TextUtils.isEmpty(posId) || posId.contains(CommonUtils.decrypt(new byte[]{}, new byte[]{}))) {
                        slot.addId(posId);
                    } else {
                        slot.addId(posId + CommonUtils.decrypt(new byte[]{}, new byte[]{}) + "10");
                    }
                }
            }
            AdItem item = slot.getItem();
            if (code == 0 || item == null) {
                if (code != 0) {
                    loader.reportEvent(activity, "", "", "", this.source, extra, 3, CommonUtils.decrypt(new byte[]{}, new byte[]{}));
                }
                loader.mainHandler.post(new AdResultDispatcher(callback, 3));
                return;
            }

            String fallSlot = slot.slotName;
            String slotStr = fallSlot != null ? fallSlot : "";
            // Dispatch the load by the ad type of the selected item
            switch (item.actionCode) {
                case 3: {
                    NativeAdParams.Builder builder = new NativeAdParams.Builder(item.placementId);
                    new VivoNativeAd(activity, builder.build(),
                            new NativeAdHandler(loader, callback, activity, item.placementId, extra, index, item.adPrice, false)).loadAd();
                    break;
                }
                case 2: {
                    String[] placementIds = {item.placementId};
                    InterstitialAdHandler interCallback = new InterstitialAdHandler(item.adPrice, activity, callback, loader, extra, false, placementIds);
                    AdLoader.getInstance().loadInterstitialAd(activity, slotStr, false,
                            new NativeAdCallback(loader, interCallback, placementIds, activity, extra));
                    break;
                }
                case 8:
                    loader.loadNativeExpressAd(activity, item.placementId, slotStr, extra, callback, item.adExtra, item.adPrice, false);
                    break;
                case 5: {
                    String[] placementIds = {item.placementId};
                    InterstitialAdListener interactionCallback = new InterstitialAdListener(item.adPrice, activity, callback, loader, extra, false, placementIds);
                    AdLoader.getInstance().loadInterstitialAd(activity, slotStr, true,
                            new NativeAdLoadCallback(loader, interactionCallback, placementIds, activity, extra));
                    break;
                }
                case 4: {
                    String[] placementIds = {item.placementId};
                    RewardVideoListener rewardCallback = new RewardVideoListener(item.adPrice, activity, callback, loader, extra, false, placementIds);
                    AdLoader.getInstance().loadRewardVideoAd(activity, slotStr,
                            new AdReadyHandler(loader, rewardCallback, placementIds, activity, extra));
                    break;
                }
                case 10:
                    loader.loadSplashView(item.adPrice, activity, callback, item.placementId, extra);
                    break;
                case 14:
                    loader.loadFloatListExpressAd(index, activity, callback, item.placementId, extra);
                    break;
                default:
                    loader.mainHandler.post(new AdResultDispatcher(callback, 3));
            }
        } catch (Throwable th) {
            CommonUtils.postCallback(callback, 3, loader.mainHandler);
            loader.reportEvent(activity, CommonUtils.decrypt(new byte[]{}, new byte[]{}), "", "", CommonUtils.decrypt(new byte[]{}, new byte[]{}), "", 3, th.getMessage());
        }
    }

}
