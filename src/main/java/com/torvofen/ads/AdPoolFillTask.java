package com.torvofen.ads;

import com.vivo.mobilead.unified.base.VivoAdError;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class AdPoolFillTask implements Runnable {

    public final InterstitialLoadBatch manager;
    public final boolean fromFailure;

    public AdPoolFillTask(InterstitialLoadBatch batch, boolean fromFailure) {
        this.manager = batch;
        this.fromFailure = fromFailure;
    }

    @Override
    public final void run() {
        InterstitialLoadBatch batcher = manager;
        boolean isFormFailed = fromFailure;
        synchronized (batcher.lock) {
            if (!batcher.scheduled) {
                batcher.scheduled = true;
                batcher.host.mainHandler.removeCallbacks(batcher.flushTask);
                if (batcher.callback != null) {
                    List posIds2 = new ArrayList<>();
                    boolean logSuccess = false;
                    synchronized (batcher.host.interstitialCache) {
                        if (batcher.host.interstitialCache.size() > 0) {
                            posIds2.addAll(batcher.host.interstitialCache.keySet());
                            //先获得key
                            for (Object key : posIds2) {
                                String posId = (String) key;
                                if (batcher.pending.size() > 0) {
                                    boolean filter = false;
                                    for (Object pendingItem : batcher.pending) {
                                        AdItem item = (AdItem) pendingItem;
                                        if (item != null && Objects.equals(posId, item.posId)) {
                                            if (batcher.forced) {
                                                if (item.adType == 5) {
                                                    filter = true;
                                                    break;
                                                }
                                            } else if (item.adType == 2) {
                                                filter = true;
                                                break;
                                            }
                                        }
                                    }
                                    if (!filter) {
                                        continue;
                                    }
                                }
                                if (batcher.host.interstitialCache.containsKey(posId)) {
                                    List list = (List) batcher.host.interstitialCache.remove(posId);
                                    if (list == null || list.size() <= 0) {
                                        batcher.host.interstitialCache.remove(posId);
                                        continue;
                                    }
                                    InterstitialLoadResult result2 = (InterstitialLoadResult) list.remove(0);
                                    if (list.size() > 0) {
                                        batcher.host.interstitialCache.put(posId, list);
                                    }
                                    if (result2 != null) {
                                        logSuccess = true;
                                        InterstitialBatchCallback callback = batcher.callback;
                                        if (callback != null) {
                                            callback.onAdLoaded(result2, isFormFailed);
                                        }
                                        break;
                                    }
                                }
                            }
                        }
                    }
                    if (!logSuccess) {
                        InterstitialBatchCallback callback = batcher.callback;
                        if (callback != null) {
                            callback.onAdFailed(new VivoAdError(0, batcher.buffer));
                        }
                    }
                }
            }
        }
    }
}
