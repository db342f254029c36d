package com.torvofen.ads;

import android.content.Context;

import com.bytedance.u.f.z;

/*
 * Crash report filler for the z.AdId type: the base fields only.
 */
public class AdIdReportFiller extends CrashReportFiller {
    public AdIdReportFiller(Context context, CrashSession session, BatteryMonitor parent) {
        super(z.AdId, context, session, parent);
    }
}
