package com.torvofen.ads;

import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAdListener;
import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;

import java.util.ArrayList;
import java.util.List;

/*
 * One express ad load of a batch: caches the view when ready, then forwards its events to the listener that shows it.
 */
public final class AdCandidate implements UnifiedVivoNativeExpressAdListener {
    public final RequestCounter counter;
    public String posId, adKey;
    public VivoNativeExpressView view;
    public UnifiedVivoNativeExpressAdListener listener;

    public AdCandidate(RequestCounter counter) {
        this.counter = counter;
    }

    @Override
    public final void onAdReady(VivoNativeExpressView view) {
        this.view = view;
        adKey = posId;
        synchronized (counter.owner.nativeCache) {
            List list = (List) counter.owner.nativeCache.get(posId);
            if (list == null) {
                list = new ArrayList();
                counter.owner.nativeCache.put(posId, list);
            }
            list.add(this);
        }
        counter.count("");
    }

    @Override
    public final void onAdFailed(VivoAdError error) {
        if (listener != null) {
            listener.onAdFailed(error);
            return;
        }
        counter.count(error.getMsg());
    }

    @Override
    public final void onAdClick(VivoNativeExpressView view) {
        if (listener != null) listener.onAdClick(view);
    }

    @Override
    public final void onAdShow(VivoNativeExpressView view) {
        if (listener != null) listener.onAdShow(view);
    }

    @Override
    public final void onAdClose(VivoNativeExpressView view) {
        if (listener != null) listener.onAdClose(view);
    }
}
