package com.torvofen.ads;

import com.vivo.mobilead.unified.base.VivoAdError;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

// 刷新任务：从缓存中取出广告交给等待中的请求，取不到时回调失败
public final class AdQueueFlusher implements Runnable {

    public final RequestCounter queue;
    public final boolean forceFlush;

    public AdQueueFlusher(RequestCounter queue, boolean forceFlush) {
        this.queue = queue;
        this.forceFlush = forceFlush;
    }

    @Override
    public final void run() {
        RequestCounter q = queue;
        boolean ff = forceFlush;
        synchronized (q.lock) {
            if (q.started) return;
            q.started = true;
            q.owner.mainHandler.removeCallbacks(q.callbackHandler);
            // 取出队列中的广告
            if (q.pendingRequest != null) {
                ArrayList list = new ArrayList<>();
                boolean sent = false;
                // 尝试从队列中拿
                synchronized (q.owner.nativeCache) {
                    if (q.owner.nativeCache.size() > 0) {
                        ArrayList tmp = new ArrayList();
                        tmp.addAll(q.owner.nativeCache.keySet());
                        for (Object o : tmp) {
                            String k = (String) o;
                            // 结果列表非空时，只处理其中出现过的 key
                            if (q.results.size() > 0) {
                                boolean matched = false;
                                for (Object aObj : q.results) {
                                    AdItem a = (AdItem) aObj;
                                    if (a != null && Objects.equals(k, a.key)) {
                                        matched = true;
                                        break;
                                    }
                                }
                                if (!matched) {
                                    continue;
                                }
                            }
                            if (!q.owner.nativeCache.containsKey(k)) continue;
                            List cache = (List) q.owner.nativeCache.remove(k);
                            if (cache != null && cache.size() > 0) {
                                if (q.persistent) {
                                    // 持续模式：每次只取一个
                                    AdCandidate addAd = (AdCandidate) cache.remove(0);
                                    if (cache.size() > 0) {
                                        q.owner.nativeCache.put(k, cache);
                                    }
                                    if (addAd == null) continue;
                                    list.add(addAd);
                                } else {
                                    if (cache.size() > 2) {
                                        list.add((AdCandidate) cache.remove(0));
                                        list.add((AdCandidate) cache.remove(0));
                                        if (cache.size() > 0) {
                                            q.owner.nativeCache.put(k, cache);
                                        }
                                    } else {
                                        list.addAll(cache);
                                        cache.clear();
                                    }
                                    if (list.size() < 2) {
                                        continue;
                                    }
                                }
                                break;
                            } else {
                                q.owner.nativeCache.remove(k);
                            }
                        }
                    }
                    if (list.size() > 0) {
                        sent = true;
                        if (q.pendingRequest != null) {
                            q.pendingRequest.showAds(list, ff);
                        }
                    }
                }
                if (!sent && q.pendingRequest != null) {
                    VivoAdError vivoAdError = new VivoAdError(0, q.log);
                    q.pendingRequest.adContext.onAdFailed(vivoAdError);
                }
            }
        }
    }
}
