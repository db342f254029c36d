package com.torvofen.ads;

import com.vivo.mobilead.unified.base.VivoAdError;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/*
 * Hands the first cached reward video of the batch to its handler once, or reports the failure.
 */
public final class AdCompleteTask implements Runnable {
    public final RewardVideoLoadBatch batch;
    public final boolean fromCache;

    public AdCompleteTask(RewardVideoLoadBatch batch, boolean fromCache) {
        this.batch = batch;
        this.fromCache = fromCache;
    }

    @Override
    public final void run() {
        synchronized (batch.lock) {
            if (batch.scheduled) return;
            batch.scheduled = true;
            batch.host.mainHandler.removeCallbacks(batch.writer);
            if (batch.callback == null) return;
            RewardVideoLoadResult found = null;
            synchronized (batch.host.rewardCache) {
                for (Object key : new ArrayList(batch.host.rewardCache.keySet())) {
                    boolean wanted = batch.items.isEmpty();
                    for (Object o : batch.items) {
                        AdItem item = (AdItem) o;
                        if (item != null && item.type == 4 && Objects.equals(key, item.posId)) {
                            wanted = true;
                            break;
                        }
                    }
                    List list = (List) batch.host.rewardCache.get(key);
                    if (!wanted || list == null || list.isEmpty()) continue;
                    found = (RewardVideoLoadResult) list.remove(0);
                    if (list.isEmpty()) batch.host.rewardCache.remove(key);
                    break;
                }
            }
            if (found != null) {
                batch.callback.handleAd(found, fromCache);
            } else {
                batch.callback.listener.onAdFailed(new VivoAdError(0, batch.log));
            }
        }
    }
}
