package com.torvofen.ads;

import android.content.Context;

import com.bytedance.u.f.z;

/*
 * Crash report filler for the z.ADVERTISING_TYPE type: the base fields only.
 */
public class AdvertisingTypeReportFiller extends CrashReportFiller {
    public AdvertisingTypeReportFiller(Context context, CrashSession session, BatteryMonitor parent) {
        super(z.ADVERTISING_TYPE, context, session, parent);
    }
}
