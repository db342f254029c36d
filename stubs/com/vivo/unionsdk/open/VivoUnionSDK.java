/*
 * Stand-in for the vivo union (account) SDK entry point, com.vivo.unionsdk.open.VivoUnionSDK, which
 * ships only in vivo's SDK. There is no vivo account here: login does nothing (the player stays not
 * logged in), the account callback is only kept, and the channel info is empty.
 */
package com.vivo.unionsdk.open;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class VivoUnionSDK {
    public static VivoAccountCallback accountCallback;

    public static void login(Activity activity) {
    }

    public static void registerAccountCallback(Activity activity, VivoAccountCallback callback) {
        accountCallback = callback;
    }

    public static void getChannelInfo(final ChannelInfoCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onReadResult("");
            }
        });
    }
}
