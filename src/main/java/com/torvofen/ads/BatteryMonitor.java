package com.torvofen.ads;

import android.content.Context;

/*
 * Handed to every crash report filler by CrashContextAssembly; none of them reads it.
 */
public final class BatteryMonitor {
    public final Context context;

    public BatteryMonitor(Context context) {
        this.context = context;
    }
}
