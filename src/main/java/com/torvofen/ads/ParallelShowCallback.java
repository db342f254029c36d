/*
 * Tries a queue of ad types one after another, driven by result codes. Each qualifying call to
 * result takes the head of adTypes, records it in currentType and starts a load for it, usually
 * passing this callback so the next result re-enters here until the list is empty.
 */
package com.torvofen.ads;

import android.app.Activity;

import com.android.gs.mad.AdCallback;

import java.util.ArrayList;

public final class ParallelShowCallback extends AdCallback {
    public String currentType = "";
    public final ParallelShowTask showTask;
    public final boolean parallel;
    /**
     * Shared list consumed from the front, so it shrinks with every advance.
     */
    public final ArrayList adTypes;

    public ParallelShowCallback(ParallelShowTask showTask, boolean parallel, ArrayList adTypes) {
        this.showTask = showTask;
        this.parallel = parallel;
        this.adTypes = adTypes;
    }

    @Override
    public final void result(int code, String msg) {
        boolean parallelNext;
        // Advances in parallel mode when code equals 2 if isCloseParallelShow(adTypes) holds,
        // otherwise 1, and currentType is no longer listed; e.g. false, code 1, type removed gives
        // true.
        if (parallel && (this.showTask.controller.isCloseParallelShow(this.adTypes) ? 2 : 1) == code && !this.adTypes.contains(this.currentType)) {
            parallelNext = true;
        } else {
            parallelNext = false;
        }
        // Codes 3 and -1 always advance; an empty list ends the chain.
        if ((3 == code || -1 == code || parallelNext) && this.adTypes.size() > 0) {
            String type = (String) this.adTypes.remove(0);
            this.currentType = type;
            if (CommonUtils.xorDecode(new byte[0], new byte[0]).equals(type)) {
                Activity activity = this.showTask.controller.getActivity();
                VivoAdEngine adManager = VivoAdEngineHolder.INSTANCE;
                EmptyAdCallback emptyCallback = new EmptyAdCallback();
                String posKey = VivoAdEngine.KEY_EXPRESS_POS;
                // This callback is not handed to these handlers; they wrap emptyCallback instead.
                CallbackWrapper errorHandler = new CallbackWrapper(adManager, emptyCallback);
                AdCallbackWrapper showHandler = new AdCallbackWrapper(adManager, emptyCallback);
                adManager.loadCachedAd(activity, posKey, new AdResponseHandler(adManager, "", posKey, showHandler, activity, errorHandler, emptyCallback));
            } else if (CommonUtils.xorDecode(new byte[0], new byte[0]).equals(this.currentType)) {
                // Passing this makes the loader's outcome come back into result.
                VivoAdHelper.loadInsertAd(this.showTask.controller.getActivity(), this);
            } else if (CommonUtils.xorDecode(new byte[0], new byte[0]).equals(this.currentType)) {
                AdBridge.loadFullScreenAd(this.showTask.controller.getActivity(), this);
            } else {
                // An unmatched type skips ahead recursively; each consecutive unmatched type adds
                // one call depth.
                result(-1, msg);
            }
        }
    }
}
