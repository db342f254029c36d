package com.torvofen.ads;

import android.content.Context;

import com.bytedance.u.f.z;

public class AdReportTask extends AdProvider {

    public AdReportTask(Context context, AdRequestInfo adInfo, BatteryMonitor parent) {
        super(z.ANR, context, adInfo, parent);
    }

    @Override
    public AdRequest addProcessInfo(AdRequest adRequest) {
        adRequest = super.addProcessInfo(adRequest);
        ReportBuilder builder = ReportBuilder.create(mContext);
        builder.setAppId(GlobalState.sdkInstance.getAppId());
        builder.setAppKey(GlobalState.getInstance().getAppKey());
        builder.setAdId(mRequestInfo.getAdId());
        adRequest.attachReport(builder);
        adRequest.put("process_name", DeviceInfo.getProcessName(mContext));
        CommonUtils.addUniqueKey(adRequest, builder, mRunnable);
        return adRequest;
    }
}
