/*
 * Receives vivo native-ad events for a floating ad and turns each into a result code for the
 * AdCallback, posted through the engine's main handler. Each code is also passed to reportEvent: 1
 * on show, 2 on close, 3 on an empty or failed load or no ad, 4 on click and 9 on timeout. On load
 * it builds a new FloatWindow holding a DraggableAdContainer bound to the first response. It
 * stores both on the VivoAdEngine, so later removeFloatWindow calls act on them.
 */
package com.torvofen.ads;

import android.app.Activity;

import com.android.gs.mad.AdCallback;
import com.vivo.ad.g.b;
import com.vivo.ad.model.AdError;
import com.vivo.ad.nativead.NativeResponse;
import com.fenvarex.nativeads.DraggableAdContainer;

import java.util.List;

public final class FloatNativeAdListener extends ActionHost {
    public final Activity activity;
    public final AdCallback callback;
    /**
     * Only a positive value lets a click on an uninstalled download ad go on to
     * VivoAdEngine.onDownloadAdClicked.
     */
    public final int fallbackAdType;
    /**
     * Width and height are passed to FloatWindow as its start x and y.
     */
    public final int height;
    public final VivoAdEngine manager;
    public final String slotId;
    public final int width;
    public final String extraInfo;
    public final String adTitle;

    public FloatNativeAdListener(VivoAdEngine manager, AdCallback callback, Activity activity, String slotId, String adTitle, String extraInfo, int width, int height, int fallbackAdType) {
        this.manager = manager;
        this.callback = callback;
        this.activity = activity;
        this.slotId = slotId;
        this.adTitle = adTitle;
        this.extraInfo = extraInfo;
        this.width = width;
        this.height = height;
        this.fallbackAdType = fallbackAdType;
    }

    @Override
    public final void onADLoaded(List list) {
        // Load and no-ad both cancel the pending timeout before posting anything; onADTimeout does
        // not.
        cancelTimeout();
        // Only the first response is used; an empty list falls through to the code-3 report below.
        if (list.size() > 0) {
            NativeResponse nativeResponse = (NativeResponse) list.get(0);
            try {
                // The previous float window is dropped before manager.floatWindow is replaced.
                this.manager.removeFloatWindow();
                // The ad item is reported only when ads are on, reportThreshold is above zero and
                // isSlotEnabled allows slot 91 of itemReportRule.
                if (this.manager.isAdEnabled() && this.manager.reportThreshold > 0 && this.manager.isSlotEnabled(this.manager.itemReportRule, 91, true)) {
                    b adItem = AdUtils.findAdItem(nativeResponse);
                    if (adItem != null) {
                        AdUtils.reportAdEvent(adItem, this.manager.reportThreshold);
                    }
                }
                // ActionClickListener wraps this listener for the container's clicks, and
                // FloatWindow.show attaches a FloatDragListener so that dragging the container
                // moves the window.
                DraggableAdContainer draggableAdContainer = new DraggableAdContainer(this.activity);
                draggableAdContainer.bindAd(nativeResponse, new ActionClickListener(this));
                this.manager.floatWindow = new FloatWindow(this.activity, this.width, this.height);
                this.manager.floatWindow.show(draggableAdContainer);
                this.manager.floatListView = draggableAdContainer;
                return;
            } catch (Throwable throwable) {
                CommonUtils.postCallback(this.callback, 3, this.manager.mainHandler);
                this.manager.reportEvent(this.activity, this.slotId, "", "", this.adTitle, this.extraInfo, 3, "");
                return;
            }
        }
        CommonUtils.postCallback(this.callback, 3, this.manager.mainHandler);
        this.manager.reportEvent(this.activity, this.slotId, "", "", this.adTitle, this.extraInfo, 3, "");
    }

    @Override
    public final void onAdClose() {
        // The close code is posted before the window is taken down.
        CommonUtils.postCallback(this.callback, 2, this.manager.mainHandler);
        this.manager.removeFloatWindow();
    }

    @Override
    public final void onAdShow(NativeResponse nativeResponse) {
        // Reports the title of the response that was shown; the fourth and last report fields stay
        // empty.
        CommonUtils.postCallback(this.callback, 1, this.manager.mainHandler);
        VivoAdEngine adManager3 = this.manager;
        Activity activity = this.activity;
        String slotId = this.slotId;
        String title = nativeResponse.getTitle();
        String adTitle = this.adTitle;
        String extraInfo = this.extraInfo;
        String empty = "";
        adManager3.reportEvent(activity, slotId, title, empty, adTitle, extraInfo, 1, empty);
    }

    @Override
    public final void onClick(NativeResponse nativeResponse) {
        CommonUtils.postCallback(this.callback, 4, this.manager.mainHandler);
        VivoAdEngine adManager3 = this.manager;
        Activity activity = this.activity;
        String slotId = this.slotId;
        String title = nativeResponse.getTitle();
        String adTitle = this.adTitle;
        String extraInfo = this.extraInfo;
        String empty = "";
        adManager3.reportEvent(activity, slotId, title, empty, adTitle, extraInfo, 4, empty);
        int adType = nativeResponse.getAdType();
        int appStatus = nativeResponse.getAPPStatus();
        // Ad type 2 with app status 0 and a positive fallbackAdType also calls
        // onDownloadAdClicked, after code 4 has already been posted and reported.
        if (adType == 2 && appStatus == 0 && this.fallbackAdType > 0) {
            VivoAdEngine.onDownloadAdClicked(this.activity, this.fallbackAdType);
        }
    }

    @Override
    public final void onNoAD(AdError adError) {
        cancelTimeout();
        CommonUtils.postCallback(this.callback, 3, this.manager.mainHandler);
        VivoAdEngine adManager3 = this.manager;
        Activity activity = this.activity;
        String slotId = this.slotId;
        String empty = "";
        String adTitle = this.adTitle;
        String extraInfo = this.extraInfo;
        // The SDK's error message becomes the last report field.
        String errorMsg = adError.getErrorMsg();
        adManager3.reportEvent(activity, slotId, empty, empty, adTitle, extraInfo, 3, errorMsg);
    }

    @Override
    public final void onADTimeout() {
        // Code 9 is posted without cancelling anything, and the report carries no ad title.
        CommonUtils.postCallback(this.callback, 9, this.manager.mainHandler);
        byte[] emptyBytes = new byte[0];
        VivoAdEngine adManager3 = this.manager;
        Activity activity = this.activity;
        String slotId = this.slotId;
        String empty = "";
        String adTitle = this.adTitle;
        String extraInfo = this.extraInfo;
        String message = CommonUtils.xorDecode(emptyBytes, emptyBytes);
        adManager3.reportEvent(activity, slotId, empty, empty, adTitle, extraInfo, 9, message);
    }
}
