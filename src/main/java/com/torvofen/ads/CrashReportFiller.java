package com.torvofen.ads;

import android.content.Context;

import com.bytedance.u.f.z;

/*
 * Fills in a crash report of one crash type (CrashContextAssembly.fill picks it by type).
 */
public class CrashReportFiller {
    public final z mCrashType;
    public final Context mContext;
    public final CrashSession mSession;
    public final BatteryMonitor mParent;

    public CrashReportFiller(z type, Context context, CrashSession session, BatteryMonitor parent) {
        this.mCrashType = type;
        this.mContext = context;
        this.mSession = session;
        this.mParent = parent;
    }

    public CrashReport process(CrashReport request) {
        return addProcessInfo(request);
    }

    public CrashReport addProcessInfo(CrashReport request) {
        return request;
    }
}
