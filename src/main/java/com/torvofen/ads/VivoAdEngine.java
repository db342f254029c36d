/*
 * Holds server-set flags, rule strings and placement specs, and turns them into decisions; most
 * checks go through checkSlotEnabled, which looks a type number up in a comma-separated rule.
 * Network work runs on one shared single-thread executor: loadCachedAd queues a LoadTask,
 * reportEvent queues an EventBatchTask, and flushEvents posts the pendingEvents queue. The load
 * methods give each ad to a listener or presenter that receives this engine. The remove and
 * dismiss methods detach the views held in fields and then null those fields.
 */
package com.torvofen.ads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.android.gs.mad.AdCallback;
import com.fenvarex.nativeads.AlphaFrameLayout;
import com.vivo.ad.g.b;
import com.vivo.mobad.activity.HotSplashActivity;
import com.vivo.mobilead.nativead.NativeAdParams;
import com.vivo.mobilead.nativead.VivoNativeAd;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAd;
import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAd;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/*
 * The vivo ad engine: remote settings, the per-key placement fetch, the slot rules, the views on screen and
 * event reporting. One instance, held by ConfigHolder.
 */
public final class VivoAdEngine {
    /**
     * Passed as the ad type in reports that have none, and as the fifth listener argument in
     * loadNativeList.
     */
    public static final String EMPTY_KEY = "";
    /**
     * Also the form field under which flushEvents posts the event array.
     */
    public static final String configName = "ad_config";
    // Request keys: one placement config per key
    public static final String KEY_SPLASH_POS = "splash_pos";
    public static final String KEY_BANNER_POS = "banner_pos";
    public static final String KEY_REWARD_POS = "reward_pos";
    public static final String KEY_NATIVE_POS = "native_pos";
    public static final String KEY_TYPE_SHOW = "type_show";
    public static final String KEY_TYPE_CLICK = "type_click";
    public static final String KEY_TYPE_REQUEST = "type_request";
    public static final String KEY_TYPE_REWARD = "type_reward";
    public static final String KEY_EXPRESS_AD = "express_ad";
    public static final String KEY_FLOAT_POS = "float_pos";
    public static final String KEY_EXPRESS_POS = "express_pos";
    public static final String KEY_TYPE_LOAD = "type_load";
    /**
     * loadFallbackAd passes this key for every non-reward fallback.
     */
    public static final String KEY_CONFIG = "config";
    // Separator of the rule lists
    public static final String RULE_SEP = ",";
    // Placement requests run here, one at a time
    public static Executor executor = Executors.newSingleThreadExecutor();

    /**
     * callbackHandler starts as this same handler; notifyError and loadFloatIcon post their
     * callbacks through it.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final RetryPolicy retryPolicy = new RetryPolicy();
    public final PositionRotation positionRotation = new PositionRotation();
    public int fixedPosition;

    // Views on screen
    public View floatListView, nativeCheck, expressViewC, bannerViewA;
    public View interstitialView, outerContainer, nativeExpressViewB, viewD;
    public Object floatIconAd;
    /**
     * These lists are raw; each element is cast to VivoNativeExpressView when dismissed, so any
     * other type there throws ClassCastException.
     */
    public final ArrayList overlayExpressViews = new ArrayList();
    public final ArrayList expressViewsB = new ArrayList();
    public FloatWindow floatWindow;
    public UnifiedVivoInterstitialAd interstitialAd;
    public UnifiedVivoRewardVideoAd rewardAd;
    /**
     * Events grouped by an int key; flushEvents reads and clears every group under this map's
     * lock.
     */
    public final Map<Integer, List<JSONObject>> pendingEvents = new HashMap<>();
    /**
     * Entries have the form channelId + "," + title; the methods that read or change the set all
     * lock it first.
     */
    public final HashSet<String> recordedChannels = new HashSet<>();
    public SlotInfo firstSlot = new SlotInfo(), secondSlot = new SlotInfo();

    // Settings
    public boolean forceFlag, adReadyEnabled, firstFrequencyDelayDone, firstRandomDelayDone, firstIntervalDelayDone;
    public boolean statsEnabled, adsEnabled;
    public boolean permissionRequestEnabled, extraPermissionEnabled, insertEnabled, insertReady, debugFlag;
    public boolean nativeListEnabled, nativeEnabled, destroyedFlag, bannerReady;
    public boolean adEnabled, autoRefresh, placementEnabled, refresh;
    /**
     * These start at -1 until the settings assign them.
     */
    public int timeoutMs = -1, minInterval = -1, launchDelay = -1, floatIconX = -1, floatIconY = -1;
    public int timeoutFactor, minFactor, randomInterval, maxWait, loadLimit, maxShowCount, reportThreshold;
    public int sampleDelay, clickDelay, expressGravity, screenMode, storeFlag;
    public String statsUrl, wxAppId, slotRule, channelId, clickParams;
    /**
     * This is the same object as mainHandler until something replaces it.
     */
    public Handler callbackHandler = mainHandler;
    // Rule lists: the ad types each rule applies to
    public String closeOnShowRule, itemReportRule, rewardLevel, frontIndexRule, appKey, sessionId, adNetwork;
    public String eventFlag, featureRule, cacheKey, adTypeRule, showCounts;

    // One placement spec per request key, named by the listener that reads it; where it picks one by a hidden key, A is its default
    public final PlacementSpec rewardSpecA = new PlacementSpec(), rewardSpecB = new PlacementSpec(), typeRewardSpec = new PlacementSpec();
    public final PlacementSpec expressAdSpec = new PlacementSpec(), nativeSpecA = new PlacementSpec();
    public final PlacementSpec nativeSpecC = new PlacementSpec(), nativeSpecD = new PlacementSpec(), nativeSpecE = new PlacementSpec();
    public final PlacementSpec fullScreenSpec = new PlacementSpec(), nativeSpecB = new PlacementSpec(), nativeSpecH = new PlacementSpec();
    public final PlacementSpec feedSpecA = new PlacementSpec(), feedSpecB = new PlacementSpec(), responseSpecA = new PlacementSpec();
    public final PlacementSpec responseSpecB = new PlacementSpec(), nativeSpecF = new PlacementSpec(), nativeSpecG = new PlacementSpec();

    // Fetches the key's placement config on the worker and answers on the main thread ("" on failure)
    public void loadCachedAd(Activity activity, String key, ResponseListener listener) {
        // The executor has a single thread, so requests run one at a time in submit order, and a
        // slow request also delays reports queued by reportEvent.
        executor.execute(new LoadTask(this, activity, key, "", listener));
    }

    // Codes: 1 show, 2 close, 3 fail, 4 click, 9 error, 10 installed, 1001 served from cache
    public void reportEvent(Context context, String posId, String title, String desc, String adType, String traceId,
                            int code, String extra) {
        // With stats off, the event is dropped, not queued.
        if (!statsEnabled) {
            return;
        }
        // A reportThreshold of 0 or less is passed as 1, while 5 stays 5; the task gets the
        // application context, not the activity.
        executor.execute(new EventBatchTask(this, code, adType, statsUrl, posId, join(title, desc, traceId, extra),
                reportThreshold > 0 ? reportThreshold : 1, context.getApplicationContext()));
    }

    /**
     * Each part is followed by a comma, with null written as empty, and the final comma is then
     * cut: "a", null, "t", "x" gives "a,,t,x".
     */
    private static String join(String... parts) {
        StringBuilder sb = new StringBuilder();
        for (String part : parts) {
            sb.append(part == null ? "" : part).append(RULE_SEP);
        }
        return sb.substring(0, sb.length() - 1);
    }

    public void report(Context context, String posId, String title, String desc, String adType, String traceId,
                       int code, String extra) {
        reportEvent(context, posId, title, desc, adType, traceId, code, extra);
    }

    // Sends the queued events of every group to the stats URL; they stay queued until one post succeeds
    public static void flushEvents(VivoAdEngine manager, Context context) {
        JSONArray events = new JSONArray();
        // The lock is held across the network post, so other code locking pendingEvents waits
        // until the post returns.
        synchronized (manager.pendingEvents) {
            for (List<JSONObject> list : manager.pendingEvents.values()) {
                for (JSONObject event : list) {
                    events.put(event);
                }
            }
            if (events.length() == 0) {
                return;
            }
            try {
                HashMap<String, String> params = new HashMap<>();
                params.put(configName, events.toString());
                // Only the first address in a comma-separated statsUrl is used; a null statsUrl
                // throws, is caught below and leaves the events queued.
                CommonUtils.postForm(manager.statsUrl.split(RULE_SEP)[0], params);
                // Cleared only when postForm returns without throwing; a failed post keeps every
                // event for the next flush.
                manager.pendingEvents.clear();
            } catch (Throwable ignored) {
            }
        }
    }

    // The master switch: the server's sticky flag
    public boolean isAdEnabled() {
        // Only forceFlag is read; adsEnabled and adEnabled play no part here.
        return forceFlag;
    }

    public int getBaseDelay() {
        return 1000;
    }

    public boolean hasSlotCapacity(int type) {
        // An empty showCounts gives every type capacity.
        return checkSlotEnabled(showCounts, type, true);
    }

    public boolean isSlotReady(int type) {
        return hasSlotCapacity(type);
    }

    public boolean isPermissionCheckEnabled() {
        // The front index rule is checked only for type 0.
        return isAdEnabled() && checkSlotEnabled(frontIndexRule, 0, true);
    }

    // Is the type listed in the rule; dflt when the rule is empty
    public boolean checkSlotEnabled(String rule, int type, boolean dflt) {
        if (TextUtils.isEmpty(rule)) {
            return dflt;
        }
        // Rule "1, 4,7" with type 4 gives true because each entry is trimmed; type 14 gives false,
        // since whole entries are compared.
        return matchesValue(rule, String.valueOf(type));
    }

    /**
     * This method and the eight below it only forward to checkSlotEnabled, so they return the same
     * result under different names.
     */
    public boolean checkEnabled(String rule, int type, boolean dflt) {
        return checkSlotEnabled(rule, type, dflt);
    }

    public boolean checkLimit(String rule, int type, boolean dflt) {
        return checkSlotEnabled(rule, type, dflt);
    }

    public boolean isPlacementValid(String rule, int type, boolean dflt) {
        return checkSlotEnabled(rule, type, dflt);
    }

    public boolean isWithinLimit(String rule, int type, boolean dflt) {
        return checkSlotEnabled(rule, type, dflt);
    }

    public boolean isSlotEnabled(String rule, int type, boolean dflt) {
        return checkSlotEnabled(rule, type, dflt);
    }

    public boolean isEnabledFor(String rule, int type, boolean dflt) {
        return checkSlotEnabled(rule, type, dflt);
    }

    public boolean checkRule(String rule, int type, boolean dflt) {
        return checkSlotEnabled(rule, type, dflt);
    }

    public boolean isSessionAllowed(String rule, int type, boolean dflt) {
        return checkSlotEnabled(rule, type, dflt);
    }

    public boolean isTimesActive(String rule, int type, boolean dflt) {
        return checkSlotEnabled(rule, type, dflt);
    }

    public boolean matchesValue(String rule, String value) {
        // An empty rule gives false here, while checkSlotEnabled returns its default before
        // calling this.
        if (TextUtils.isEmpty(rule) || TextUtils.isEmpty(value)) {
            return false;
        }
        for (String part : rule.split(RULE_SEP)) {
            if (value.equals(part.trim())) {
                return true;
            }
        }
        return false;
    }

    public boolean isFlagEnabled(int type) {
        // Defaults to false, so an empty eventFlag turns off every type.
        return isAdEnabled() && checkSlotEnabled(eventFlag, type, false);
    }

    public boolean checkFlagRule(int type, String value) {
        // The value is looked up in the comma list held in adNetwork.
        return isFlagEnabled(type) && matchesValue(adNetwork, value);
    }

    public boolean checkActivity(Activity activity) {
        // Compares simple class names, so same-named activities in different packages both match.
        return activity != null && matchesValue(sessionId, activity.getClass().getSimpleName());
    }

    public boolean isChannelRecorded(String channel, String title) {
        synchronized (recordedChannels) {
            // The key must match the channelId + "," + title form that reportVivoEvent stores.
            return recordedChannels.contains(channel + RULE_SEP + title);
        }
    }

    // Whether an ad of this type goes to the float list instead
    public boolean isFloatListType(int type) {
        // All three must hold; an empty adTypeRule gives false.
        return isAdEnabled() && nativeListEnabled && checkSlotEnabled(adTypeRule, type, false);
    }

    public boolean isFloatListPlacement(Activity activity, String posId, b item) {
        // posId is looked up in the rewardLevel list and the activity's simple name in sessionId;
        // item is only checked for null.
        return item != null && checkActivity(activity) && matchesValue(rewardLevel, posId);
    }

    /**
     * matchesAdItem and checkBannerPosition return exactly what isFloatListPlacement returns.
     */
    public boolean matchesAdItem(Activity activity, String posId, b item) {
        return isFloatListPlacement(activity, posId, item);
    }

    public boolean checkBannerPosition(Activity activity, String posId, b item) {
        return isFloatListPlacement(activity, posId, item);
    }

    public boolean hasFeature(Context context, int type) {
        // The context is only checked for null; featureRule defaults to false when empty.
        return context != null && isAdEnabled() && checkSlotEnabled(featureRule, type, false);
    }

    public boolean isTimerAllow(Context context, int type) {
        return hasFeature(context, type);
    }

    // Dismisses the interstitial and overlay views and the express views
    public void dismissInterstitialViews() {
        // Views are detached from their parents first, then the fields are nulled.
        destroyViews(interstitialView);
        destroyViews(outerContainer);
        interstitialView = null;
        outerContainer = null;
        for (Object view : overlayExpressViews) {
            // Each overlay view is detached and destroyed before the list is cleared, so a later
            // call does not destroy it again.
            removeExpressView((VivoNativeExpressView) view);
        }
        overlayExpressViews.clear();
    }

    // Removes the banner views
    public void removeBannerViews() {
        destroyViews(bannerViewA);
        destroyViews(expressViewC);
        destroyViews(nativeCheck);
        bannerViewA = null;
        expressViewC = null;
        nativeCheck = null;
    }

    // Removes the float view
    public void removeFloatWindow() {
        // Errors from dismiss are swallowed, so floatWindow and floatIconAd are still cleared.
        if (floatWindow != null) {
            try {
                floatWindow.dismiss();
            } catch (Throwable ignored) {
            }
            floatWindow = null;
        }
        floatIconAd = null;
    }

    // Closes the express ads, inline or on the overlay
    public void closeExpressAds() {
        // Closing express ads also removes the interstitial and overlay views.
        dismissInterstitialViews();
        for (Object view : expressViewsB) {
            removeExpressView((VivoNativeExpressView) view);
        }
        expressViewsB.clear();
        destroyViews(nativeExpressViewB);
        destroyViews(viewD);
        nativeExpressViewB = null;
        viewD = null;
    }

    public void handleClick() {
        closeExpressAds();
    }

    // The app was not installed after its ad: drop the record and report it
    public void dropAppClickRecord(Context context, String callbackTag, String sourceTag, String packageName) {
        synchronized (recordedChannels) {
            // Removes the entry that reportVivoEvent added, with sourceTag in the title place;
            // code 3 is then reported with the package name as extra.
            recordedChannels.remove(channelId + RULE_SEP + sourceTag);
        }
        reportEvent(context, callbackTag, sourceTag, "", EMPTY_KEY, "", 3, packageName);
    }

    // A native ad list shown in a float window (FloatNativeAdListener)
    public void loadNativeList(Activity activity, String posId, AdCallback callback, int action, String tag, int x,
                               int y, int gravity, List preloaded) {
        FloatNativeAdListener listener = new FloatNativeAdListener(this, callback, activity, posId, EMPTY_KEY, tag, x, y, action);
        // A non-empty preloaded list goes straight to onADLoaded on this thread, without a network
        // load.
        if (preloaded != null && preloaded.size() > 0) {
            listener.onADLoaded(preloaded);
            return;
        }
        // Otherwise the ad is loaded for posId and the result reaches the same listener.
        new VivoNativeAd(activity, new NativeAdParams.Builder(posId).build(), listener).loadAd();
    }

    // No float-icon ad SDK is part of this build
    public void loadFloatIcon(Activity activity, String posId, String msg, AdCallback callback, int x, int y, int gravity) {
        // Always fails with code 3 and reports that failure, with msg in the trace id field.
        CommonUtils.postCallback(callback, 3, mainHandler);
        reportEvent(activity, posId, "", "", EMPTY_KEY, msg, 3, "");
    }

    // An express ad batch shown by NativeAdPresenter
    public void loadNativeExpressAd(Activity activity, String posId, String spec, String traceId, AdCallback callback,
                                 int extra, int subType, boolean closeOnShow) {
        AdRequestState state = new AdRequestState();
        state.adConfig = this;
        state.activity = activity;
        state.callback = callback;
        state.adUnitId = posId;
        state.tag = traceId;
        state.adType = subType;
        state.showOnLoad = closeOnShow;
        // extra > 0 becomes the boolean flag; loadFloatListExpressAd passes 1, which gives true.
        AdLoader.getInstance().loadNativeExpressAd(activity, spec, extra > 0, new NativeAdPresenter(this, state, activity, posId));
    }

    // A splash ad in HotSplashActivity
    public void loadSplashView(int subType, Activity activity, AdCallback callback, String posId, String traceId) {
        // These are static fields read by the activity, so a second call before the activity reads
        // them overwrites the first.
        HotSplashActivity.VIVO_SPLASH_ID = posId;
        HotSplashActivity.TRACEID = traceId;
        HotSplashActivity.setSplashCallback(callback);
        activity.startActivity(new Intent(activity, HotSplashActivity.class));
    }

    public void loadSplash(Activity activity, AdCallback callback, String posId) {
        // Starts the splash with sub-type 0 and an empty trace id.
        loadSplashView(0, activity, callback, posId, "");
    }

    // Type 14: the express ad in the float list
    public void loadFloatListExpressAd(int index, Activity activity, AdCallback callback, String posId, String traceId) {
        // The spec is posId + FIELD_SEP + 8, and index becomes the sub-type; closeOnShow is false.
        loadNativeExpressAd(activity, posId, posId + PlacementSpec.FIELD_SEP + 8, traceId, callback, 1, index, false);
    }

    // A positive display type fades the ad in
    public static boolean fadesIn(int displayType) {
        // A display type of 0 or less shows the ad without a fade.
        return displayType > 0;
    }

    public static void addToContainer(View view) {
        // Fades from fully transparent to opaque over 300 ms; the view is not attached here, so
        // the caller must add it.
        view.setAlpha(0f);
        view.animate().alpha(1f).setDuration(300).start();
    }

    // After a click on an app ad that is not installed: the fallback ad of that type
    public static void loadFallbackAd(Activity activity, int type) {
        // Type 4, the one isRewardType accepts, loads a reward ad; any other type loads a
        // full-screen ad under KEY_CONFIG.
        if (type == 4) {
            VivoAdHelper.loadRewardAd(activity, new EmptyAdCallback());
        } else {
            VivoAdHelper.loadFullScreenAd(activity, KEY_CONFIG);
        }
    }

    public static void onDownloadAdClicked(Activity activity, int type) {
        loadFallbackAd(activity, type);
    }

    // The vivo account service exists only on vivo phones
    public static boolean isSupported(Context context) {
        // The check ignores case, so "VIVO" also matches.
        return "vivo".equalsIgnoreCase(Build.MANUFACTURER);
    }

    // An app ad was clicked: remember its channel and report it once
    public static void reportVivoEvent(VivoAdEngine manager, Activity activity, String posId, String adType, String title,
                                       String desc, String traceId) {
        synchronized (manager.recordedChannels) {
            // The entry is added before the report, so isChannelRecorded sees it at once; a
            // repeated click still leaves a single entry.
            manager.recordedChannels.add(manager.channelId + RULE_SEP + title);
        }
        manager.reportEvent(activity, posId, title, desc, adType, traceId, 4, manager.channelId);
    }

    public static void reportClickDelay(VivoAdEngine manager, Activity activity, int delay) {
        // The delay is sent as the extra string, with the click code 4.
        manager.reportEvent(activity, "", "", "", EMPTY_KEY, "", 4, String.valueOf(delay));
    }

    public static void removeExpressView(VivoNativeExpressView view) {
        if (view != null) {
            // The view is detached from its parent before it is destroyed.
            destroyViews(view);
            view.destroy();
        }
    }

    public static void notifyError(VivoAdEngine manager, AdCallback callback, int code) {
        // The error code is delivered through the main-thread handler.
        CommonUtils.postCallback(callback, code, manager.mainHandler);
    }

    public static boolean isRewardType(int adType) {
        return adType == 4;
    }

    public static void destroyViews(View view) {
        // A null view, or one whose parent is not a ViewGroup, is left as it is.
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
