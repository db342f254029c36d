package com.torvofen.ads;

import android.app.Activity;

import com.android.gs.mad.AdCallback;

import java.util.ArrayList;

// Fallback chain wrapper: dispatches to the next ad source when the current one fails
public final class ChainedAdCallback extends AdCallback {
    public final AdManagerRunnable owner;
    public final boolean parallelEnabled;
    public final ArrayList pendingSources;
    public String lastSource = "";

    public ChainedAdCallback(AdManagerRunnable adRunnable, boolean parallel, ArrayList sources) {
        super();
        this.owner = adRunnable;
        this.parallelEnabled = parallel;
        this.pendingSources = sources;
    }

    @Override
    public final void result(int code, String message) {
        int resolvedCode = code;
        if (parallelEnabled) {
            resolvedCode = (owner.adManager.isCloseParallelShow(pendingSources)) ? 2 : 1;
        }
        boolean parallelBranch = parallelEnabled && (resolvedCode == code) && !pendingSources.contains(lastSource);

        if (3 == code || -1 == code || parallelBranch) {
            if (pendingSources.size() > 0) {
                lastSource = (String) pendingSources.remove(0);
                if (CommonUtils.xorDecode(new byte[]{}, new byte[]{}).equals(lastSource)) {
                    VivoAdHelper.loadInsertAd(owner.adManager.getActivity(), this);
                } else if (CommonUtils.xorDecode(new byte[]{}, new byte[]{}).equals(lastSource)) {
                    Activity activity = owner.adManager.getActivity();
                    VivoAdEngine manager = ConfigHolder.instance;
                    EmptyAdCallback emptyCallback = new EmptyAdCallback();
                    String adKey = VivoAdEngine.KEY_EXPRESS_POS;
                    CallbackWrapper wrapper = new CallbackWrapper(manager, emptyCallback);
                    AdCallbackWrapper adCallback = new AdCallbackWrapper(manager, emptyCallback);
                    manager.loadCachedAd(activity, adKey, new AdResponseHandler(manager, "", adKey, adCallback, activity, wrapper, emptyCallback));
                } else if (CommonUtils.xorDecode(new byte[]{}, new byte[]{}).equals(lastSource)) {
                    AdBridge.loadSplashAd(owner.adManager.getActivity(), this);
                } else {
                    this.result(-1, CommonUtils.xorDecode(new byte[]{}, new byte[]{}));
                }
            }
        } else if (4 == code) {
            boolean enabled = VivoAdHelper.enabled;
        }
    }
}
