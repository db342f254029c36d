/*
 * Fills reports for the ANR crash type. It takes the parent's process info, attaches a builder
 * carrying the app id, app key and session id, and adds the process name and a unique key derived
 * from the builder and the crash type.
 */
package com.torvofen.ads;

import android.content.Context;

import com.bytedance.u.f.z;

public class AnrReportFiller extends CrashReportFiller {

    public AnrReportFiller(Context context, CrashSession session, BatteryMonitor parent) {
        super(z.ANR, context, session, parent);
    }

    @Override
    public CrashReport addProcessInfo(CrashReport report) {
        // The parent's fields go in first; everything below is added to the report object it
        // returns.
        report = super.addProcessInfo(report);
        ReportBuilder builder = ReportBuilder.create(mContext);
        builder.setAppId(GlobalState.sdkInstance.getAppId());
        builder.setAppKey(GlobalState.getInstance().getAppKey());
        builder.setSessionId(mSession.getSessionId());
        report.attachReport(builder);
        report.put("process_name", DeviceInfo.getProcessName(mContext));
        CommonUtils.addUniqueKey(report, builder, mCrashType);
        return report;
    }
}
