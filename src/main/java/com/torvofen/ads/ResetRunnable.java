package com.torvofen.ads;

import com.bytedance.adsdk.u.u.u.dr;

public class ResetRunnable implements Runnable {
    public final dr task;

    public ResetRunnable(dr task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.ะ = 0;
        task.oOoo00Oo = -1;
        task.o0Oo0oo0 = false;
    }
}
