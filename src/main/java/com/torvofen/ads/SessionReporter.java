package com.torvofen.ads;

import com.bytedance.u.f.x.f;

import java.util.Map;

public final class SessionReporter implements Runnable {
    public static String sessionUrl = "https://apmplus.volces.com/monitor/collect/c/session?device_platform=android&version_code=134&iid=iid&aid=";
    public final ReportListener listener;

    public SessionReporter(ReportListener l) {
        this.listener = l;
    }

    @Override
    public void run() {
        ReportListener callback = listener;
        Map paramMap = GlobalState.sdkInstance.collectParams();

        try {
            byte[] jsonBytes = ByteStringDecoder.toJsonObject(paramMap).toString().getBytes("UTF-8");
            String reportUrl = sessionUrl
                    + paramMap.get("");

            ApiResult resp;
            try {
                resp = f.oOOo0o(reportUrl, jsonBytes, f.u.GZIP, "application/json; charset=utf-8", true);
            } catch (Throwable e) {
                resp = new ApiResult(207, e);
            }

            if (callback != null) {
                callback.onReport(resp.isSuccess());
            }
        } catch (Throwable throwable) {
            // reporting failures are ignored
        }
    }
}
