package com.torvofen.ads;

import android.content.Context;

import com.bytedance.u.f.z;

/*
 * Crash report filler for the z.ADVERTISING_TYPE type: the base fields only.
 */
public class RewardAdProvider extends AdProvider {
    public RewardAdProvider(Context context, AdRequestInfo requestInfo, BatteryMonitor parent) {
        super(z.ADVERTISING_TYPE, context, requestInfo, parent);
    }
}
