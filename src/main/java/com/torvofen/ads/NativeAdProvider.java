package com.torvofen.ads;

import android.content.Context;

import com.bytedance.u.f.z;

/*
 * Crash report filler for the z.AdId type: the base fields only.
 */
public class NativeAdProvider extends AdProvider {
    public NativeAdProvider(Context context, AdRequestInfo requestInfo, BatteryMonitor parent) {
        super(z.AdId, context, requestInfo, parent);
    }
}
