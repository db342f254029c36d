package com.torvofen.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAd;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAd;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAd;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

// Loads VIVO ads in bulk, caches them, and reports the full batch back to the caller.
public final class AdLoader {
    public static volatile AdLoader instance;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final LinkedHashMap nativeCache = new LinkedHashMap();
    public final LinkedHashMap interstitialCache = new LinkedHashMap();
    public final LinkedHashMap rewardCache = new LinkedHashMap();

    public static ArrayList parseAdSlots(String json) {
        ArrayList result = new ArrayList();
        try {
            PlacementSpec wrapper = new PlacementSpec();
            wrapper.parse(json);
            result.addAll(wrapper.getSlots());
            return result;
        } catch (Throwable th) {
            return result;
        }
    }

    public static AdLoader getInstance() {
        if (instance == null) {
            synchronized (AdLoader.class) {
                if (instance == null) {
                    instance = new AdLoader();
                }
            }
        }
        return instance;
    }

    public final synchronized void loadNativeExpressAd(Activity activity, String slotsJson, boolean isExpress, NativeAdPresenter presenter) {
        ArrayList slots = parseAdSlots(slotsJson);
        ArrayList missing = new ArrayList();
        int cachedCount = 0;

        if (slots.size() > 0) {
            for (Object slot : slots) {
                AdItem item = (AdItem) slot;
                if (item.type == 8 || item.type == 7) {
                    boolean needsLoad = true;
                    if (nativeCache.containsKey(item.posId)) {
                        List cached = (List) nativeCache.get(item.posId);
                        if (cached != null && cached.size() > 0) {
                            cachedCount += cached.size();
                            needsLoad = false;
                        }
                    }
                    if (needsLoad) {
                        missing.add(item);
                    }
                }
            }
        }

        RequestCounter requestCounter = new RequestCounter(this, isExpress);
        requestCounter.pendingRequest = presenter;
        mainHandler.postDelayed(requestCounter.callbackHandler, (long) (ConfigHolder.instance.maxWait > 100 ? ConfigHolder.instance.maxWait : 100));
        int toLoad = missing.size();
        requestCounter.results.clear();
        requestCounter.results.addAll(slots);
        requestCounter.expectedCount = toLoad;
        if (isExpress) {
            if (cachedCount > 0) {
                requestCounter.postResult(true);
            }
        } else if (cachedCount >= 2) {
            requestCounter.postResult(true);
        }

        if (missing.size() > 0) {
            for (Object entry : missing) {
                AdItem item2 = (AdItem) entry;
                AdParams.Builder builder = new AdParams.Builder(item2.posId);
                builder.setVideoPolicy(1);
                int width = -1;
                try {
                    DisplayMetrics metrics = new DisplayMetrics();
                    int screenW = activity.getResources().getDisplayMetrics().widthPixels;
                    metrics = new DisplayMetrics();
                    int screenH = activity.getResources().getDisplayMetrics().heightPixels;
                    if (screenW > screenH) {
                        screenW = screenH;
                    }
                    screenW -= 20;
                    width = (int) (screenW / activity.getResources().getDisplayMetrics().density + 0.5f);
                } catch (Throwable th) {
                }
                builder.setNativeExpressWidth(width);
                builder.setWxAppid(ConfigHolder.instance.wxAppId);
                AdCandidate candidate = new AdCandidate(requestCounter);
                AdParams adParams = builder.build();
                candidate.posId = adParams.getPositionId();
                UnifiedVivoNativeExpressAd adSource = new UnifiedVivoNativeExpressAd(activity, adParams, candidate);
                adSource.loadAd();
            }
        } else {
            requestCounter.postResult(true);
        }
    }

    public final synchronized void loadRewardVideoAd(Activity activity, String slotsJson, AdReadyHandler callback) {
        ArrayList slots = parseAdSlots(slotsJson);
        ArrayList missing = new ArrayList();
        int cachedCount = 0;

        if (slots.size() > 0) {
            for (Object slot : slots) {
                AdItem item = (AdItem) slot;
                if (item.type == 4) {
                    boolean needsLoad = true;
                    if (rewardCache.containsKey(item.posId)) {
                        List cached = (List) rewardCache.get(item.posId);
                        if (cached != null && cached.size() > 0) {
                            cachedCount = 1;
                            needsLoad = false;
                        }
                    }
                    if (needsLoad) {
                        missing.add(item);
                    }
                }
            }
        }

        RewardVideoLoadBatch textAccumulator = new RewardVideoLoadBatch(this);
        textAccumulator.callback = callback;
        mainHandler.postDelayed(textAccumulator.writer, (long) (ConfigHolder.instance.maxWait > 100 ? ConfigHolder.instance.maxWait : 100));
        int toLoad = missing.size();
        textAccumulator.items.clear();
        textAccumulator.items.addAll(slots);
        textAccumulator.threshold = toLoad;
        if (cachedCount != 0) {
            mainHandler.post(new AdCompleteTask(textAccumulator, true));
        }

        if (missing.size() > 0) {
            for (Object entry : missing) {
                AdItem item2 = (AdItem) entry;
                String posId = item2.posId;
                AdParams.Builder builder = new AdParams.Builder(posId);
                builder.setWxAppid(ConfigHolder.instance.wxAppId);
                RewardVideoLoadResult loadResult = new RewardVideoLoadResult(textAccumulator, posId);
                AdParams adParams = builder.build();
                loadResult.posId = adParams.getPositionId();
                UnifiedVivoRewardVideoAd rewardVideoAd = new UnifiedVivoRewardVideoAd(activity, adParams, loadResult);
                loadResult.rewardAd = rewardVideoAd;
                rewardVideoAd.loadAd();
            }
        } else {
            mainHandler.post(new AdCompleteTask(textAccumulator, true));
        }
    }

    public final synchronized void loadInterstitialAd(Activity activity, String slotsJson, boolean isFullVideo, InterstitialBatchCallback callback) {
        ArrayList slots = parseAdSlots(slotsJson);
        ArrayList missing = new ArrayList();
        int cachedCount = 0;

        if (slots.size() > 0) {
            for (Object slot : slots) {
                AdItem item = (AdItem) slot;
                if ((isFullVideo && item.type == 5) || (!isFullVideo && item.type == 2)) {
                    boolean needsLoad = true;
                    if (interstitialCache.containsKey(item.posId)) {
                        List cached = (List) interstitialCache.get(item.posId);
                        if (cached != null && cached.size() > 0) {
                            cachedCount = 1;
                            needsLoad = false;
                        }
                    }
                    if (needsLoad) {
                        missing.add(item);
                    }
                }
            }
        }

        InterstitialLoadBatch eventBatcher = new InterstitialLoadBatch(this);
        eventBatcher.callback = callback;
        mainHandler.postDelayed(eventBatcher.flushTask, (long) (ConfigHolder.instance.maxWait > 100 ? ConfigHolder.instance.maxWait : 100));
        eventBatcher.forced = isFullVideo;
        int toLoad = missing.size();
        eventBatcher.pending.clear();
        eventBatcher.pending.addAll(slots);
        eventBatcher.threshold = toLoad;
        if (cachedCount != 0) {
            mainHandler.post(new AdPoolFillTask(eventBatcher, true));
        }

        if (missing.size() > 0) {
            for (Object entry : missing) {
                AdItem item2 = (AdItem) entry;
                String posId = item2.posId;
                AdParams.Builder builder = new AdParams.Builder(posId);
                builder.setWxAppid(ConfigHolder.instance.wxAppId);
                InterstitialLoadResult loadResult = new InterstitialLoadResult(eventBatcher);
                AdParams adParams = builder.build();
                loadResult.posId = adParams.getPositionId();
                UnifiedVivoInterstitialAd interstitialAd = new UnifiedVivoInterstitialAd(activity, adParams, loadResult);
                loadResult.interstitialAd = interstitialAd;
                if (isFullVideo) {
                    interstitialAd.loadVideoAd();
                } else {
                    interstitialAd.loadAd();
                }
            }
        } else {
            mainHandler.post(new AdPoolFillTask(eventBatcher, true));
        }
    }
}
