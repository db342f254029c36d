package com.torvofen.ads;

import android.content.Context;

public final class RetryTask implements Runnable {

    public final Context context;
    public final String tag;

    public RetryTask(Context context, String tag) {
        this.context = context;
        this.tag = tag;
    }

    @Override
    public final void run() {
        int count = 0;

        while (count <= 1) {
            try {
                CommonUtils.postLogJson(this.context, this.tag, count == 0);
                return;
            } catch (Throwable t) {
                // retry once on failure
            }
            count++;
        }
    }

}
