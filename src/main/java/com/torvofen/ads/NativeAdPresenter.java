package com.torvofen.ads;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.vivo.ad.g.b;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;
import com.fenvarex.nativeads.AdFrameLayout;
import com.fenvarex.nativeads.AlphaFrameLayout;

import java.util.ArrayList;

public final class NativeAdPresenter {
    public final AdRequestState adContext;

    public final Activity activity;

    public final VivoAdEngine adController;

    public final String slotId;

    public NativeAdPresenter(VivoAdEngine adManager, AdRequestState adRequestState, Activity activity, String slot) {
        this.adController = adManager;
        this.adContext = adRequestState;
        this.activity = activity;
        this.slotId = slot;
    }

    public final void showAds(ArrayList ads, boolean shouldReport) {
        ArrayList list = new ArrayList();
        if (ads.size() > 0) {
            int size = ads.size();
            int i = 0;
            while (i < size) {
                Object item = ads.get(i);
                i++;
                AdCandidate adCandidate = (AdCandidate) item;
                String adKey = adCandidate.adKey;
                adCandidate.listener = new ExpressAdListener(this, adKey);
                list.add(adCandidate.view);
                if (shouldReport) {
                    this.adController.reportEvent(
                        this.activity, adKey, "", "",
                        CommonUtils.xorDecode(
                            new byte[]{},
                            new byte[]{}
                        ),
                        this.slotId, 1001, ""
                    );
                }
            }
        }
        if (list.size() > 0) {
            AdRequestState adContext = this.adContext;
            if (list.size() > 0) {
                int viewCount = list.size();
                VivoNativeExpressView[] vivoNativeExpressViewArr = new VivoNativeExpressView[viewCount];
                list.toArray(vivoNativeExpressViewArr);
                LinearLayout linearLayout = new LinearLayout(adContext.activity);
                linearLayout.setOrientation(1);
                int index = 0;
                while (index < viewCount) {
                    View view = vivoNativeExpressViewArr[index];
                    view.setBackgroundColor(-1);
                    linearLayout.addView(view);
                    index++;
                }
                AlphaFrameLayout alphaFrameLayout = new AlphaFrameLayout(adContext.activity);
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-2, -2);
                layoutParams.gravity = 17;
                alphaFrameLayout.setLayoutParams(layoutParams);
                AlphaFrameLayout innerFrameLayout = new AlphaFrameLayout(adContext.activity);
                FrameLayout.LayoutParams innerLayoutParams = new FrameLayout.LayoutParams(-2, -2);
                innerLayoutParams.gravity = 17;
                innerFrameLayout.setLayoutParams(innerLayoutParams);
                alphaFrameLayout.addView(innerFrameLayout);
                innerFrameLayout.addView(linearLayout);
                ViewGroup viewGroup = (ViewGroup) adContext.activity.getWindow().getDecorView();
                if (adContext.adConfig.isAdEnabled()) {
                    if (!AdSettings.settings.overlayEnabled) {
                        viewGroup = OverlayHelper.getInstance().showOverlay(adContext.activity, viewGroup);
                    }
                }
                if (viewGroup == null || (adContext.adConfig.bannerReady && CommonUtils.isActivityRunning(adContext.activity))) {
                    adContext.adConfig.dismissInterstitialViews();
                    adContext.adConfig.overlayExpressViews.clear();
                    adContext.adConfig.overlayExpressViews.addAll(list);
                    adContext.adConfig.outerContainer = alphaFrameLayout;
                    Activity activity = adContext.activity;
                    OverlayPopup.dismissCurrent();
                    OverlayPopup overlayPopup = new OverlayPopup(activity, 600000L);
                    OverlayPopup.sInstance = overlayPopup;
                    overlayPopup.show(alphaFrameLayout);
                    return;
                }
                AdFrameLayout adFrameLayout = new AdFrameLayout(adContext.activity);
                FrameLayout.LayoutParams fullLayoutParams = new FrameLayout.LayoutParams(-1, -1);
                fullLayoutParams.gravity = 17;
                adFrameLayout.setLayoutParams(fullLayoutParams);
                FrameLayout.LayoutParams contentLayoutParams = new FrameLayout.LayoutParams(-2, -2);
                if (adContext.adConfig.isAdEnabled()) {
                    contentLayoutParams.gravity = adContext.adConfig.expressGravity;
                } else {
                    contentLayoutParams.gravity = 17;
                }
                adFrameLayout.addView(alphaFrameLayout, contentLayoutParams);
                b findAdItemFromView = AdUtils.findAdItemFromView(vivoNativeExpressViewArr[0]);
                int adType = AdUtils.getAdType(findAdItemFromView);
                boolean wrapInActivity = true;
                // Index at which the ad is added to the decor view, or -1 when the ad is not placed inline.
                int adSlot;
                if (adContext.adConfig.isAdEnabled() && viewCount == 1) {
                    if (adContext.adConfig.isFlagEnabled(8)) {
                        if (findAdItemFromView != null && adContext.adConfig.matchesAdItem(adContext.activity, adContext.adUnitId, findAdItemFromView)) {
                            adSlot = 0;
                        } else {
                            adSlot = -1;
                        }
                        if (adSlot != 0 && adContext.adConfig.checkActivity(adContext.activity)) {
                            adSlot = 0;
                        }
                    } else {
                        adSlot = -1;
                    }
                    if (adSlot != 0 && adContext.adConfig.checkRule(adContext.adConfig.frontIndexRule, 8, true)) {
                        adSlot = 0;
                    }
                    if (adSlot != 0 && adContext.adConfig.checkFlagRule(8, CommonUtils.xorDecode(new byte[]{}, new byte[]{}))) {
                        adSlot = 0;
                    }
                    if (adSlot != 0 && adContext.adConfig.matchesValue(adContext.adConfig.adTypeRule, "" + adType)) {
                        adSlot = 0;
                    }
                } else {
                    adSlot = -1;
                }
                if (!adContext.adConfig.isAdEnabled() || adSlot < 0) {
                    adContext.adConfig.dismissInterstitialViews();
                    adContext.adConfig.overlayExpressViews.clear();
                    adContext.adConfig.overlayExpressViews.addAll(list);
                    int bannerMatched = !adContext.adConfig.checkRule(adContext.adConfig.appKey, 8, true) || !adContext.adConfig.checkBannerPosition(adContext.activity, adContext.adUnitId, findAdItemFromView) ? 0 : 1;
                    boolean checkRule = adContext.adConfig.checkRule(adContext.adConfig.sessionId, 8, true);
                    boolean adNetworkRule = bannerMatched != 0 ? false : adContext.adConfig.checkRule(adContext.adConfig.adNetwork, 8, true);
                    boolean eventFlagRule = false;
                    if (bannerMatched == 0) {
                        eventFlagRule = adContext.adConfig.checkRule(adContext.adConfig.eventFlag, 8, true);
                    }
                    int firstFlag = (bannerMatched != 0 || !adContext.adConfig.isAdEnabled() || !adNetworkRule) ? -1 : 8;
                    int secondFlag = (bannerMatched != 0 || !adContext.adConfig.isAdEnabled() || !checkRule) ? -1 : 8;
                    int thirdFlag = (bannerMatched != 0 || !adContext.adConfig.isAdEnabled() || !eventFlagRule) ? -1 : 8;
                    View attachAdView = adContext.adConfig.checkRule(adContext.adConfig.featureRule, 8, true) ? AdUtils.attachAdView(adFrameLayout, linearLayout, 17, firstFlag, secondFlag, thirdFlag) : AdUtils.attachAdView(adFrameLayout, null, 17, firstFlag, secondFlag, thirdFlag);
                    int requestAdType = adContext.adType;
                    if (requestAdType > 0) {
                        wrapInActivity = VivoAdEngine.isRewardType(requestAdType);
                    } else if (!adContext.adConfig.isAdEnabled() || TextUtils.isEmpty(adContext.adConfig.cacheKey) || !adContext.adConfig.checkRule(adContext.adConfig.cacheKey, 8, true)) {
                        wrapInActivity = false;
                    }
                    if (AdSettings.settings.overlayEnabled && adContext.adConfig.isAdEnabled() && wrapInActivity) {
                        attachAdView = AdUtils.wrapActivityView(adContext.activity, attachAdView, 17);
                    }
                    adContext.adConfig.outerContainer = alphaFrameLayout;
                    adContext.adConfig.interstitialView = attachAdView;
                    if (adContext.adConfig.interstitialView.getParent() == null) {
                        viewGroup.addView(adContext.adConfig.interstitialView);
                        return;
                    }
                    return;
                }
                adContext.destroyed = true;
                if (adContext.adConfig.expressViewsB.size() > 0) {
                    ArrayList oldViews = adContext.adConfig.expressViewsB;
                    int oldCount = oldViews.size();
                    int viewIndex = 0;
                    while (viewIndex < oldCount) {
                        Object oldItem = oldViews.get(viewIndex);
                        viewIndex++;
                        VivoNativeExpressView vivoNativeExpressView = (VivoNativeExpressView) oldItem;
                        if (vivoNativeExpressView != null) {
                            vivoNativeExpressView.destroy();
                        }
                    }
                }
                VivoAdEngine.destroyViews(adContext.adConfig.nativeExpressViewB);
                VivoAdEngine.destroyViews(adContext.adConfig.viewD);
                adContext.adConfig.expressViewsB.clear();
                adContext.adConfig.expressViewsB.addAll(list);
                adContext.adConfig.nativeExpressViewB = alphaFrameLayout;
                adContext.adConfig.viewD = AdUtils.decorateView(adFrameLayout, contentLayoutParams.gravity, new ClickListener(adContext));
                viewGroup.addView(adContext.adConfig.viewD, adSlot);
                return;
            }
            return;
        }
        VivoAdError vivoAdError = new VivoAdError(0, CommonUtils.xorDecode(new byte[]{}, new byte[]{}));
        adContext.onAdFailed(vivoAdError);
    }
}
