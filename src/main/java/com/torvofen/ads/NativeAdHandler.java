package com.torvofen.ads;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.android.gs.mad.AdCallback;
import com.vivo.ad.g.b;
import com.vivo.ad.model.AdError;
import com.vivo.ad.nativead.NativeResponse;
import com.fenvarex.nativeads.AlphaFrameLayout;
import com.fenvarex.nativeads.NativeInterstitialView;

import java.util.List;

public final class NativeAdHandler
        extends ActionHost
{
    public final VivoAdEngine loader;

    public final AdCallback callback;

    public final Activity activity;

    public final String placementId;

    public final String tag;

    public final int actionCode;

    public final int displayType;

    public final boolean closeOnShow;

    public NativeAdHandler(VivoAdEngine loader, AdCallback callback, Activity activity, String placementId, String tag, int actionCode, int displayType, boolean closeOnShow)
    {
        this.loader = loader;
        this.callback = callback;
        this.activity = activity;
        this.placementId = placementId;
        this.tag = tag;
        this.actionCode = actionCode;
        this.displayType = displayType;
        this.closeOnShow = closeOnShow;
    }

    @Override
    public final void onADLoaded(List list)
    {
        cancelTimeout();
        if (list.size() <= 0) {
            CommonUtils.postCallback(callback, 3, loader.mainHandler);
            loader.reportEvent(activity, placementId, "", "", CommonUtils.decode(new byte[]{}, new byte[]{}), tag, 3, "");
            return;
        }

        NativeResponse response = (NativeResponse) list.get(0);

        try {
            if (loader.isAdEnabled() && loader.loadLimit > 0 && loader.isPlacementValid(loader.itemReportRule, 3, true)) {
                b item = AdUtils.findAdItem(response);
                if (item != null) {
                    AdUtils.reportAdEvent(item, loader.loadLimit);
                }
            }

            if (loader.isFloatListType(3)) {
                b item = AdUtils.findAdItem(response);
                if (item != null) {
                    if (loader.isFloatListPlacement(activity, placementId, item)) {
                        loader.mainHandler.post(new AdResultDispatcher(callback, 3));
                        if (loader.nativeListEnabled) {
                            loader.loadNativeList(activity, placementId, callback, actionCode, tag, -1, -1, -1, list);
                        }

                        loader.reportEvent(activity, placementId, response.getTitle(), "", CommonUtils.decode(new byte[]{}, new byte[]{}), tag, 3, CommonUtils.decode(new byte[]{}, new byte[]{}));
                        return;
                    }
                }
            }

            loader.dismissInterstitialViews();
            NativeInterstitialView v3 = new NativeInterstitialView(activity);
            v3.bind(response, new ActionClickListener(this));

            AlphaFrameLayout outerLayout = new AlphaFrameLayout(activity);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-2, -2);
            params.gravity = 17;
            outerLayout.setLayoutParams(params);

            AlphaFrameLayout innerLayout = new AlphaFrameLayout(activity);
            params = new FrameLayout.LayoutParams(-2, -2);
            params.gravity = 17;
            innerLayout.setLayoutParams(params);

            outerLayout.addView(innerLayout);
            innerLayout.addView(v3);


            if (loader.isAdEnabled()) {
                if (VivoAdEngine.fadesIn(displayType)) {
                    VivoAdEngine.addToContainer(outerLayout);
                    VivoAdEngine.addToContainer(innerLayout);
                }
            }

            ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
            if (loader.isAdEnabled()) {
                if (!AdSettings.settings.overlayEnabled) {
                    decorView = OverlayHelper.getInstance().showOverlay(activity, decorView);
                }
            }

            decorView.addView(outerLayout);
            loader.interstitialView = outerLayout;
        } catch (Throwable e) {
            CommonUtils.postCallback(callback, 3, loader.mainHandler);
            loader.reportEvent(activity, placementId, "", "", CommonUtils.decode(new byte[]{}, new byte[]{}), tag, 3, "");
        }
    }

    @Override
    public final void onAdClose()
    {
        CommonUtils.postCallback(callback, 2, loader.mainHandler);
        loader.dismissInterstitialViews();
    }

    @Override
    public final void onAdShow(NativeResponse response)
    {
        CommonUtils.postCallback(callback, 1, loader.mainHandler);
        loader.reportEvent(activity, placementId, response.getTitle(), "", CommonUtils.decode(new byte[]{}, new byte[]{}), tag, 1, "");

        if (closeOnShow) {
            if (loader.isAdEnabled()) {
                loader.dismissInterstitialViews();
            }
        }
    }

    @Override
    public final void onClick(NativeResponse response)
    {
        CommonUtils.postCallback(callback, 4, loader.mainHandler);
        loader.reportEvent(activity, placementId, response.getTitle(), "", CommonUtils.decode(new byte[]{}, new byte[]{}), tag, 4, "");
        int adType = response.getAdType();
        int appStatus = response.getAPPStatus();
        if (adType == 2 && appStatus == 0) {
            int code = actionCode;
            if (code > 0) {
                VivoAdEngine.loadFallbackAd(activity, code);
            }
        }

        loader.dismissInterstitialViews();
    }

    @Override
    public final void onNoAD(AdError error)
    {
        cancelTimeout();
        CommonUtils.postCallback(callback, 3, loader.mainHandler);
        loader.reportEvent(activity, placementId, "", "", CommonUtils.decode(new byte[]{}, new byte[]{}), tag, 3, error.getErrorMsg());
    }

    @Override
    public final void onADTimeout()
    {
        CommonUtils.postCallback(callback, 9, loader.mainHandler);
        String message = CommonUtils.decode(new byte[]{}, new byte[]{});
        loader.reportEvent(activity, placementId, "", "", CommonUtils.decode(new byte[]{}, new byte[]{}), tag, 9, message);
    }
}
