package com.torvofen.ads;

import com.android.gs.mad.VivoManager;

import java.util.ArrayList;

/**
 * Second periodic full-screen ad loop, beside AdManagerRunnable: runs the source chain
 * (ParallelShowCallback) every VivoAdHelper.getRandomDelay() ms while that is not negative.
 */
public final class ParallelShowTask implements Runnable {
    public final VivoManager controller;

    public ParallelShowTask(VivoManager controller) {
        this.controller = controller;
    }

    @Override
    public final void run() {
        try {
            if (ConfigHolder.instance.isAdEnabled()) {
                DefaultAdState state = AdConstants.DEFAULT;
                if (state.sources.size() <= 0) {
                    state.loadSources(DefaultAdState.DEFAULT_SOURCE);
                }
                ArrayList sources = new ArrayList<>(state.sources);
                new ParallelShowCallback(this, controller.isOpenParallelShow(sources), sources).result(-1, "");
            }
        } catch (Throwable e) {
        }
        int delay = VivoAdHelper.getRandomDelay();
        if (delay >= 0) {
            controller.postDelayed(controller.mHandler, this, delay);
        }
    }
}
