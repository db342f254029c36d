/*
 * Listens to one vivo reward video load for a RewardVideoLoadBatch. Before a showing listener is
 * attached, readiness files this result in the host's reward cache under its position id and
 * failure adds the error message to the batch log, each counting as one answer. Once listener is
 * set, events are passed to it instead.
 */
package com.torvofen.ads;

import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAd;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAdListener;

import java.util.ArrayList;
import java.util.List;

/*
 * One reward video load of a batch: caches the ad when ready, then forwards its events to the listener that shows it.
 */
public final class RewardVideoLoadResult implements UnifiedVivoRewardVideoAdListener {
    public final RewardVideoLoadBatch batch;
    public String posId, adId;
    public UnifiedVivoRewardVideoAd rewardAd;
    public RewardVideoListener listener;

    public RewardVideoLoadResult(RewardVideoLoadBatch batch, String posId) {
        this.batch = batch;
        this.posId = adId = posId;
    }

    @Override
    public final void onAdReady() {
        adId = posId;
        // The cache map itself is the lock, so concurrent loads for the same position id add to
        // one shared list instead of each replacing it.
        synchronized (batch.host.rewardCache) {
            List list = (List) batch.host.rewardCache.get(posId);
            if (list == null) {
                list = new ArrayList();
                batch.host.rewardCache.put(posId, list);
            }
            list.add(this);
        }
        // Counted only after caching, so a flush posted by this answer already finds the ad in the
        // cache.
        batch.append(1, "");
    }

    @Override
    public final void onAdFailed(VivoAdError error) {
        // With a listener attached the failure belongs to the showing, so it is passed on and the
        // batch is not counted a second time.
        if (listener != null) {
            listener.onAdFailed(error);
            return;
        }
        batch.append(1, error.getMsg());
    }

    @Override
    public final void onAdClick() {
        if (listener != null) listener.onAdClick();
    }

    @Override
    public final void onAdShow() {
        if (listener != null) listener.onAdShow();
    }

    @Override
    public final void onAdClose() {
        if (listener != null) listener.onAdClose();
    }

    @Override
    public final void onRewardVerify() {
        if (listener != null) listener.onRewardVerify();
    }
}
