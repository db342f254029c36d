package com.torvofen.ads;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.vivo.ad.g.b;
import com.vivo.ad.model.AdError;
import com.vivo.ad.nativead.NativeResponse;
import com.fenvarex.nativeads.NativeCardView;

import java.util.List;

public final class NativeAdLoadListener extends ActionHost {
    public final VivoAdEngine adManager;
    public final com.android.gs.mad.AdCallback callback;
    public final Activity activity;
    public final String positionId;
    public final String channelId;
    public final int extraId;
    public final int adStyle;
    public final ViewGroup adContainer;

    public NativeAdLoadListener(VivoAdEngine manager, com.android.gs.mad.AdCallback callback,
                                Activity activity, String positionId, String channelId,
                                int extraId, int adStyle, ViewGroup adContainer) {
        this.adManager = manager;
        this.callback = callback;
        this.activity = activity;
        this.positionId = positionId;
        this.channelId = channelId;
        this.extraId = extraId;
        this.adStyle = adStyle;
        this.adContainer = adContainer;
    }

    @Override
    public final void onADLoaded(List list) {
        cancelTimeout();
        if (list.size() <= 0) {
            CommonUtils.postCallback(callback, 3, adManager.mainHandler);
            adManager.reportEvent(activity, positionId, "", "",
                    CommonUtils.xorDecode(new byte[]{}, new byte[]{}),
                    channelId, 3, "");
            return;
        }

        NativeResponse nativeResponse = (NativeResponse) list.get(0);
        try {
            // set when the ad was handed over to the float position instead of the card view
            boolean step1 = false;
            if (adManager.isAdEnabled() && adManager.maxShowCount > 0) {
                boolean checkResult = adManager.isWithinLimit(adManager.itemReportRule, 1, true);
                if (checkResult) {
                    b adItem = AdUtils.findAdItem(nativeResponse);
                    if (adItem != null) {
                        AdUtils.reportAdEvent(adItem, adManager.maxShowCount);
                    }
                }
            }
            boolean floatPos = adManager.isFloatListType(1);
            if (floatPos) {
                b adItem = AdUtils.findAdItem(nativeResponse);
                if (adItem != null) {
                    boolean posB = adManager.isFloatListPlacement(activity, positionId, adItem);
                    if (posB) {
                        View nativeCheck = adManager.nativeCheck;
                        if (nativeCheck == null || nativeCheck.getParent() == null) {
                            adManager.mainHandler.post(new AdResultDispatcher(callback, 3));
                        }
                        if (adManager.nativeEnabled) {
                            adManager.loadNativeList(activity, positionId, callback, extraId, channelId,
                                    -1, -1,
                                    -1, list);
                        }
                        adManager.reportEvent(activity, positionId, nativeResponse.getTitle(), "",
                                CommonUtils.xorDecode(new byte[]{}, new byte[]{}), channelId,
                                3, CommonUtils.xorDecode(new byte[]{}, new byte[]{}));
                        step1 = true;
                    }
                }
            }
            if (!step1) {
                adManager.removeBannerViews();
                NativeCardView cardView = new NativeCardView(activity);
                cardView.bind(nativeResponse, new ActionClickListener(this));

                ViewGroup container = adContainer;
                if (adManager.isAdEnabled() && !AdSettings.settings.overlayEnabled) {
                    container = OverlayHelper.getInstance().showOverlay(activity, adContainer);
                }
                container.setVisibility(View.VISIBLE);
                container.addView(cardView);
                adManager.nativeCheck = cardView;
            }
        } catch (Throwable t) {
            CommonUtils.postCallback(callback, 3, adManager.mainHandler);
            adManager.reportEvent(activity, positionId, "", "",
                    CommonUtils.xorDecode(new byte[]{}, new byte[]{}), channelId,
                    3, "");
        }
    }

    @Override
    public final void onNoAD(AdError adError) {
        cancelTimeout();
        CommonUtils.postCallback(callback, 3, adManager.mainHandler);
        adManager.reportEvent(activity, positionId, "", "",
                CommonUtils.xorDecode(new byte[]{}, new byte[]{}), channelId,
                3, adError.getErrorMsg());
    }

    @Override
    public final void onClick(NativeResponse nativeResponse) {
        CommonUtils.postCallback(callback, 4, adManager.mainHandler);
        adManager.reportEvent(activity, positionId, nativeResponse.getTitle(), "",
                CommonUtils.xorDecode(new byte[]{}, new byte[]{}), channelId,
                4, "");

        int adType = nativeResponse.getAdType();
        int apkStatus = nativeResponse.getAPPStatus();
        if (adType == 2 && apkStatus == 0 && extraId > 0) {
            VivoAdEngine.loadFallbackAd(activity, extraId);
        }
        if (!adManager.destroyedFlag) {
            adManager.removeBannerViews();
        }
    }

    @Override
    public final void onAdShow(NativeResponse nativeResponse) {
        CommonUtils.postCallback(callback, 1, adManager.mainHandler);
        adManager.reportEvent(activity, positionId, nativeResponse.getTitle(), "",
                CommonUtils.xorDecode(new byte[]{}, new byte[]{}), channelId,
                1, "");
    }

    @Override
    public final void onADTimeout() {
        CommonUtils.postCallback(callback, 9, adManager.mainHandler);
        String timeoutMsg = CommonUtils.xorDecode((new byte[]{}), (new byte[]{}));
        adManager.reportEvent(activity, positionId, "", "",
                CommonUtils.xorDecode(new byte[]{}, new byte[]{}), channelId,
                9, timeoutMsg);
    }

    @Override
    public final void onAdClose() {
        CommonUtils.postCallback(callback, 2, adManager.mainHandler);
        adManager.removeBannerViews();
    }
}
