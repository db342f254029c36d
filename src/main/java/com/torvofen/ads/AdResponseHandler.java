package com.torvofen.ads;

import android.app.Activity;
import android.text.TextUtils;

import com.android.gs.mad.AdCallback;
import com.vivo.mobilead.nativead.NativeAdParams;
import com.vivo.mobilead.nativead.VivoNativeAd;

import org.json.JSONObject;

public final class AdResponseHandler implements ResponseListener {
    public final VivoAdEngine controller;
    public final String fallbackText;
    public final String requestType;
    public final AdCallbackWrapper adRequest;
    public final Activity activity;
    public final CallbackWrapper listener;
    public final AdCallback callback;

    public AdResponseHandler(VivoAdEngine controller, String fallbackText, String requestType,
        AdCallbackWrapper adRequest, Activity activity, CallbackWrapper listener,
        AdCallback callback) {
        this.controller = controller;
        this.fallbackText = fallbackText;
        this.requestType = requestType;
        this.adRequest = adRequest;
        this.activity = activity;
        this.listener = listener;
        this.callback = callback;
    }

    @Override
    public final void onResult(String response) {
        try {
            if (TextUtils.isEmpty(response)) {
                throw new Exception(CommonUtils.xorDecode(new byte[] {},
                    new byte[] {}));
            }
            JSONObject obj = new JSONObject(response);
            int code = obj.optInt(CommonUtils.xorDecode(new byte[] {},
                    new byte[] {}));
            String adId = obj.optString(CommonUtils.xorDecode(new byte[] {},
                    new byte[] {}));
            int nativeFlag = obj.optInt(CommonUtils.xorDecode(new byte[] {},
                    new byte[] {}), 0);
            obj.optString(CommonUtils.xorDecode(new byte[] {},
                    new byte[] {}), "");
            String logId = obj.optString(CommonUtils.xorDecode(new byte[] {},
                    new byte[] {}));
            controller.forceFlag = obj.optInt(CommonUtils.xorDecode(new byte[] {}, new byte[] {}),
                controller.forceFlag ? 1 : 0) == 1;
            String bannerSlotId = obj.optString(CommonUtils.xorDecode(new byte[] {},
                    new byte[] {}));
            String fallbackSlotId = TextUtils.isEmpty(bannerSlotId) ? fallbackText : adId;
            if (!TextUtils.isEmpty(bannerSlotId)) {
                adId = bannerSlotId;
            }
            if (TextUtils.isEmpty(adId)) {
                adId = fallbackText;
            }
            PlacementSpec slot = controller.responseSpecA;
            if (CommonUtils.xorDecode(new byte[] {}, new byte[] {}).equals(requestType)) {
                slot = controller.responseSpecB;
            }
            if (!TextUtils.isEmpty(adId)) {
                slot.setPosId(adId);
            }
            if (!controller.isAdEnabled()) {
                slot.addType(2);
                slot.addType(8);
                slot.addType(3);
                slot.addType(5);
                if (slot.getItems().size() <= 0) {
                    slot.setPosId(fallbackSlotId);
                }
            }
            AdItem item = slot.pickItem();
            if (code == 0 || item == null) {
                controller.mainHandler.post(new AdResultDispatcher(adRequest, 3));
                if (code != 0) {
                    controller.reportEvent(activity, "", "", "", requestType, logId, 3, "");
                }
                return;
            }

            boolean directDraw = false;
            boolean isDraw = CommonUtils.xorDecode(new byte[] {}, new byte[] {})
                .equals(requestType);
            if (isDraw && controller.checkEnabled(controller.closeOnShowRule, 4, true))
                directDraw = true;

            String token = slot.token != null ? slot.token : "";
            if (item.type == 4) {
                String[] posIds = { item.posId };
                RewardVideoListener rewardListener = new RewardVideoListener(item.subType, activity,
                    adRequest, controller, logId, directDraw, posIds);
                AdReadyHandler handler = new AdReadyHandler(controller, rewardListener, posIds, activity, logId);
                AdLoader.getInstance().loadRewardVideoAd(activity, token, handler);
            } else if (controller.isAdEnabled()) {
                if (item.type == 3) {
                    NativeAdParams.Builder builder = new NativeAdParams.Builder(item.posId);
                    NativeAdHandler handler = new NativeAdHandler(controller, listener, activity,
                        item.posId, logId, nativeFlag, item.subType, directDraw);
                    VivoNativeAd nativeAd = new VivoNativeAd(activity, builder.build(), handler);
                    nativeAd.loadAd();
                } else if (item.type == 2) {
                    String[] posIds = { item.posId };
                    InterstitialAdHandler handler = new InterstitialAdHandler(item.subType, activity,
                        listener, controller, logId, directDraw, posIds);
                    NativeAdCallback cb = new NativeAdCallback(controller, handler, posIds, activity, logId);
                    AdLoader.getInstance().loadInterstitialAd(activity, token, false, cb);
                } else if (item.type == 8) {
                    controller.loadNativeExpressAd(activity, item.posId, token, logId, callback,
                        item.timeout, item.subType, directDraw);
                } else if (item.type == 5) {
                    String[] posIds = { item.posId };
                    InterstitialAdListener listener = new InterstitialAdListener(item.subType, activity,
                        this.listener, controller, logId, directDraw, posIds);
                    NativeAdLoadCallback cb = new NativeAdLoadCallback(controller, listener, posIds, activity, logId);
                    AdLoader.getInstance().loadInterstitialAd(activity, token, true, cb);
                } else if (item.type == 10) {
                    controller.loadSplashView(item.subType, activity, callback, item.posId, logId);
                } else {
                    controller.mainHandler.post(new AdResultDispatcher(adRequest, 3));
                }
            } else {
                controller.mainHandler.post(new AdResultDispatcher(adRequest, 3));
            }

        } catch (Throwable th) {
            controller.mainHandler.post(new AdResultDispatcher(adRequest, 3));
            controller.reportEvent(activity, requestType, "", "", CommonUtils.xorDecode(new byte[] {}, new byte[] {}), "", 3, th.getMessage());
        }
    }
}
