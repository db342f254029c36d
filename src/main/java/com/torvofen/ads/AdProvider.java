package com.torvofen.ads;

import android.content.Context;

import com.bytedance.u.f.z;

/*
 * Fills in a crash report of one crash type (AdProviderFactory.wrapAdapter picks it by type).
 */
public class AdProvider {
    public final z mRunnable;
    public final Context mContext;
    public final AdRequestInfo mRequestInfo;
    public final BatteryMonitor mParent;

    public AdProvider(z type, Context context, AdRequestInfo requestInfo, BatteryMonitor parent) {
        this.mRunnable = type;
        this.mContext = context;
        this.mRequestInfo = requestInfo;
        this.mParent = parent;
    }

    public AdRequest process(AdRequest request) {
        return addProcessInfo(request);
    }

    public AdRequest addProcessInfo(AdRequest request) {
        return request;
    }
}
