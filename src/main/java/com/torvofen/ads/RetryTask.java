package com.torvofen.ads;

import android.content.Context;

public final class RetryTask implements Runnable {

    public final Context context;
    public final String payload;

    public RetryTask(Context context, String payload) {
        this.context = context;
        this.payload = payload;
    }

    @Override
    public final void run() {
        int count = 0;

        while (count <= 1) {
            try {
                CommonUtils.postLogJson(this.context, this.payload, count == 0);
                return;
            } catch (Throwable t) {
                // retry once on failure
            }
            count++;
        }
    }

}
