package com.torvofen.ads;

import com.vivo.mobilead.unified.base.VivoAdError;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/*
 * Hands the first cached reward video of the batch to its handler once, or reports the failure.
 */
public final class AdCompleteTask implements Runnable {
    public final TextAccumulator batch;
    public final boolean fromCache;

    public AdCompleteTask(TextAccumulator batch, boolean fromCache) {
        this.batch = batch;
        this.fromCache = fromCache;
    }

    @Override
    public final void run() {
        TextAccumulator a = batch;
        synchronized (a.lock) {
            if (a.scheduled) return;
            a.scheduled = true;
            a.host.mainHandler.removeCallbacks(a.writer);
            if (a.callback == null) return;
            RewardVideoLoadResult found = null;
            synchronized (a.host.rewardCache) {
                for (Object key : new ArrayList(a.host.rewardCache.keySet())) {
                    boolean wanted = a.items.isEmpty();
                    for (Object o : a.items) {
                        AdItem item = (AdItem) o;
                        if (item != null && item.type == 4 && Objects.equals(key, item.posId)) {
                            wanted = true;
                            break;
                        }
                    }
                    List list = (List) a.host.rewardCache.get(key);
                    if (!wanted || list == null || list.isEmpty()) continue;
                    found = (RewardVideoLoadResult) list.remove(0);
                    if (list.isEmpty()) a.host.rewardCache.remove(key);
                    break;
                }
            }
            if (found != null) {
                a.callback.handleAd(found, fromCache);
            } else {
                a.callback.listener.onAdFailed(new VivoAdError(0, a.log));
            }
        }
    }
}
