package com.torvofen.ads;

import com.bytedance.adsdk.u.u.u.dr;

public class EmptyQueueChecker implements Runnable {
    public final dr loader;

    public EmptyQueueChecker(dr loader) {
        this.loader = loader;
    }

    @Override
    public void run() {
        if (this.loader.ಬ.size() == 0) {
            this.loader.ڱ();
        }
    }
}
