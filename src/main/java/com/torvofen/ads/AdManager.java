package com.torvofen.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.android.gs.mad.AdCallback;
import com.fenvarex.nativeads.AdBaseLayout;
import com.fenvarex.nativeads.AdCardView;
import com.fenvarex.nativeads.DraggableAdView;
import com.fenvarex.nativeads.PromoBannerView;

import java.security.MessageDigest;
import java.util.HashMap;

import org.json.JSONObject;

public final class AdManager {
    public static volatile AdManager instance;

    public DraggableAdView floatAd;
    public PromoBannerView nativeView;
    public FloatWindow overlayDialog;
    public AdCardView interstitialAd;

    public final Handler mainHandler;
    public boolean adsEnabled;

    public final AdConfigState tracker;
    // How often each ad config (by its digest) has been shown
    public final HashMap showCounts;

    public AdManager() {
        mainHandler = new Handler(Looper.getMainLooper());
        adsEnabled = true;
        tracker = new AdConfigState();
        showCounts = new HashMap();
    }

    public static AdManager getInstance() {
        if (instance == null) {
            synchronized(AdManager.class) {
                if (instance == null) {
                    instance = new AdManager();
                }
            }
        }
        return instance;
    }

    // Hex string of the digest of the given text, or "" on empty input or failure
    public static String digestHex(String text) {
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        try {
            byte[] digest = MessageDigest.getInstance(CommonUtils.xorDecode(new byte[]{},
                    new byte[]{})).digest(text.getBytes());
            int length = digest.length;
            String result = "";
            for (int i = 0; i < length; i++) {
                String hex = Integer.toHexString(digest[i] & 0xff);
                if (hex.length() == 1) {
                    hex = CommonUtils.xorDecode(new byte[]{}, new byte[]{}) + hex;
                }
                result = result + hex;
            }
            return result;
        } catch (Throwable e) {
            e.printStackTrace();
            return "";
        }
    }

    public final void loadAdConfig(Activity host, AdCallback callback) {
        ConfigHolder.manager.loadCachedAd(host,
                CommonUtils.xorDecode(new byte[]{},
                new byte[]{}), new InterstitialConfigHandler(this, callback, host));
    }

    public final void showNativeAd(Activity host, String adConfig, String displayMode, ViewGroup parentView, AdCallback callback) {
        String pkg, policyTag, extParams;
        int maxShows;

        if (TextUtils.isEmpty(adConfig)) {
            return;
        }

        try{
            JSONObject json = new JSONObject(adConfig);
            pkg = json.optString(CommonUtils.xorDecode(new byte[]{}, new byte[]{}));
            policyTag = json.optString(CommonUtils.xorDecode(new byte[]{}, new byte[]{}));
            extParams = json.optString(CommonUtils.xorDecode(new byte[]{}, new byte[]{}));
            maxShows = json.optInt(CommonUtils.xorDecode(new byte[]{}, new byte[]{}));

            if ((!TextUtils.isEmpty(pkg)) && (AppEnvironment.isPackageInstalled(host, pkg))) {
                ConfigHolder.manager.reportEvent(host, pkg, policyTag, "",
                        CommonUtils.xorDecode(new byte[]{-78, 12, -116, 120, 1, 56, 17, 43, -82, 39, -98, 102, 3, 60, 26},
                                new byte[]{-42, 101, -1, 8, 109, 89, 104, 111}),
                        displayMode, 3, CommonUtils.xorDecode(new byte[]{}, new byte[]{}));
                mainHandler.post(new AdResultDispatcher(callback, 3));
                return;
            }

            if (maxShows > 0) {
                String md5Key = digestHex(adConfig);
                if (!TextUtils.isEmpty(md5Key)) {
                    int currentCount = 0;
                    if (showCounts.containsKey(md5Key)) {
                        currentCount = ((Integer)showCounts.get(md5Key)).intValue();
                        if (currentCount >= maxShows) {
                            ConfigHolder.manager.reportEvent(host, pkg, policyTag, "",
                                    CommonUtils.xorDecode(new byte[]{-117, 62, -65, 51, -22, -49, 40, 94, -105, 21, -83, 45, -24, -53, 35},
                                            new byte[]{-17, 87, -52, 67, -122, -82, 81, 26}),
                                    displayMode, 3,
                                    CommonUtils.xorDecode(new byte[]{0, 41, -116, 20, 121, -102, 14, -67, 95, 113, -126, 107},
                                            new byte[]{-27, -98, 62, -15, -56, 15, -23, 25}) + currentCount);
                            mainHandler.post(new AdResultDispatcher(callback, 3));
                            return;
                        }
                    }
                    showCounts.put(md5Key, Integer.valueOf(currentCount + 1));
                }
            }

            final PromoBannerView banner = new PromoBannerView(host);
            AdEventReporter cb = new AdEventReporter(this, host, pkg, policyTag, displayMode, callback);
            banner.bindData(json, cb);

            clearBannerViews();

            if (CommonUtils.xorDecode(new byte[]{}, new byte[]{}).equals(extParams)) {
                banner.mainHandler.post(new AdClickHandler(banner));
                return;
            }
            parentView.addView(banner);
            this.nativeView = banner;
            return;
        }catch (Throwable localThrowable) {
            mainHandler.post(new AdResultDispatcher(callback, 3));
        }

        ConfigHolder.manager.reportEvent(host, "", "", "",
                CommonUtils.xorDecode(new byte[]{}, new byte[]{}), displayMode, 3, "");
    }

    public final void dismissInterstitial(){
        try {
            OverlayPopup.dismissCurrent();
            if (interstitialAd != null) {
                removeFromParent(interstitialAd);
            }
        } catch (Throwable e) {}
    }

    public final void showInterstitial(android.app.Activity host, String adConfig, AdCallback callback, String tag){
        if (TextUtils.isEmpty(adConfig)) {
            return;
        }
        try {
            JSONObject json = new JSONObject(adConfig);
            String pkg = json.optString(CommonUtils.xorDecode(new byte[]{}, new byte[]{}));
            String adPolicy = json.optString(CommonUtils.xorDecode(new byte[]{}, new byte[]{}));
            String displayMode = json.optString(CommonUtils.xorDecode(new byte[]{}, new byte[]{}));
            int maxShows = json.optInt(CommonUtils.xorDecode(new byte[]{}, new byte[]{}));

            if (!TextUtils.isEmpty(pkg) && AppEnvironment.isPackageInstalled(host, pkg)) {
                ConfigHolder.manager.reportEvent(host, pkg, adPolicy, "",
                        CommonUtils.xorDecode(new byte[]{}, new byte[]{}), tag, 3,
                        CommonUtils.xorDecode(new byte[]{}, new byte[]{}));
                mainHandler.post(new AdResultDispatcher(callback, 3));
                return;
            }

            if (maxShows > 0) {
                String fingerprint = digestHex(adConfig);
                if (!TextUtils.isEmpty(fingerprint)) {
                    int currentCount;
                    if (showCounts.containsKey(fingerprint)) {
                        currentCount = ((Integer) showCounts.get(fingerprint)).intValue();
                        if (currentCount >= maxShows) {
                            ConfigHolder.manager.reportEvent(host, pkg, adPolicy, "",
                                    CommonUtils.xorDecode(new byte[]{}, new byte[]{}), tag, 3,
                                    CommonUtils.xorDecode(new byte[]{}, new byte[]{}) + currentCount);
                            mainHandler.post(new AdResultDispatcher(callback, 3));
                            return;
                        }
                    } else {
                        currentCount = 0;
                    }
                    showCounts.put(fingerprint, Integer.valueOf(currentCount + 1));
                }
            }

            final AdCardView card = new AdCardView(host);
            AdEventReporter cb = new AdEventReporter(this, host, pkg, adPolicy, tag, callback);
            card.bindData(json, cb);
            dismissInterstitial();

            if (CommonUtils.xorDecode(new byte[]{}, new byte[]{}).equals(displayMode)) {
                card.mainHandler.post(new NativeAdShowTask(card));
            } else {
                interstitialAd = card;
                OverlayPopup.dismissCurrent();
                (OverlayPopup.sInstance = new OverlayPopup(host, 60000L)).show(card);

            }
        } catch (Throwable e) {
            ConfigHolder.manager.reportEvent(host, "", "", "",
                    CommonUtils.xorDecode(new byte[]{}, new byte[]{}), tag, 3, "");
            mainHandler.post(new AdResultDispatcher(callback, 3));
        }
    }

    public final void showOverlayAd(Activity host, String adConfig, OverlayAdCallback callback, String tag){
        if (TextUtils.isEmpty(adConfig)) {
            return;
        }

        try {
            JSONObject json = new JSONObject(adConfig);
            String pkg = json.optString(CommonUtils.xorDecode(new byte[]{}, new byte[]{}));
            String campaignName = json.optString(CommonUtils.xorDecode(new byte[]{}, new byte[]{}));
            String displayMode = json.optString(CommonUtils.xorDecode(new byte[]{}, new byte[]{}));
            int maxShows = json.optInt(CommonUtils.xorDecode(new byte[]{}, new byte[]{}));

            if (!TextUtils.isEmpty(pkg) && AppEnvironment.isPackageInstalled(host, pkg)) {
                ConfigHolder.manager.reportEvent(host, pkg, campaignName, "",
                        CommonUtils.xorDecode(new byte[]{125, 11, 52, 103, 99, 78, -20, -36, 97, 36, 43, 120, 110, 91},
                                new byte[]{25, 98, 71, 23, 15, 47, -107, -104}),
                        tag, 3, CommonUtils.xorDecode(new byte[]{}, new byte[]{}));
                mainHandler.post(new AdResultDispatcher(callback, 3));
                return;
            }

            if (maxShows > 0) {
                String fingerprint = digestHex(adConfig);
                if (!TextUtils.isEmpty(fingerprint)) {
                    int currentCount = 0;
                    if (showCounts.containsKey(fingerprint)) {
                        currentCount = ((Integer) showCounts.get(fingerprint)).intValue();
                        if (currentCount >= maxShows) {
                            ConfigHolder.manager.reportEvent(host, pkg, campaignName, "",
                                    CommonUtils.xorDecode(new byte[]{-32, -98, 86, 85, -56, -102, 113, -72, -4, -79, 73, 74, -59, -113},
                                            new byte[]{-124, -9, 37, 37, -92, -5, 8, -4}),
                                    tag, 3,
                                    CommonUtils.xorDecode(new byte[]{-95, -98, -85, 58, 54, -66, 79, -99, -2, -58, -91, 69},
                                            new byte[]{}) + currentCount);
                            mainHandler.post(new AdResultDispatcher(callback, 3));
                            return;
                        }
                    }
                    showCounts.put(fingerprint, Integer.valueOf(currentCount + 1));
                }
            }

            final DraggableAdView floatView = new DraggableAdView(host);
            AdInfo listener = new AdInfo(this, host, pkg, campaignName, tag, callback);
            floatView.bindData(json, listener);
            dismissOverlay();

            if (CommonUtils.xorDecode(new byte[]{}, new byte[]{}).equals(displayMode)) {
                floatView.mainHandler.post(new DraggableAdShowTask(floatView));
                return;
            }
            overlayDialog = new FloatWindow(host);
            overlayDialog.show(floatView);
            floatAd = floatView;
            return;
        } catch (Throwable e) {
        }

        ConfigHolder.manager.reportEvent(host, "", "", "",
                CommonUtils.xorDecode(new byte[]{}, new byte[]{}), tag, 3, "");

    }

    public final void dismissOverlay() {
        try
        {
            if (this.floatAd != null)
            {
                removeFromParent(this.floatAd);
                this.floatAd = null;
            }
            if (this.overlayDialog != null)
            {
                this.overlayDialog.release();
                this.overlayDialog = null;
            }
        }
        catch (Throwable localThrowable) {}
    }

    // Ads may show when enabled locally or by the shared config
    public final boolean isAdAllowed() {
        if (!this.adsEnabled)
        {
            if (!ConfigHolder.manager.adsEnabled) {
                return false;
            }
        }
        return true;
    }

    public final void clearBannerViews() {
        try
        {
            if (this.nativeView != null) {
                removeFromParent(this.nativeView);
            }
            ViewGroup container = OverlayHelper.getInstance().container;
            if (container != null) {
                container.removeAllViews();
            }
        }
        catch (Throwable localThrowable) {}
    }

    public static void removeFromParent(final AdBaseLayout view) {
        try {
            ViewParent parent = view.getParent();
            if (parent != null && parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(view);
            }
        } catch (Throwable ignored) {
        }
    }

}
