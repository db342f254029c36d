package com.torvofen.ads;

import com.android.gs.mad.VivoManager;

import org.json.JSONArray;

/**
 * One heartbeat report: its three values, sent as one JSON array the way RetryTask sends its payload.
 */
public final class HeartbeatReportTask implements Runnable {
    public final String eventType;
    public final String eventId;
    public final String eventParam;

    public HeartbeatReportTask(String eventType, String eventId, String eventParam) {
        this.eventType = eventType;
        this.eventId = eventId;
        this.eventParam = eventParam;
    }

    @Override
    public final void run() {
        try {
            CommonUtils.postLogJson(VivoManager.getInstance().getActivity(),
                    new JSONArray().put(eventType).put(eventId).put(eventParam).toString(), false);
        } catch (Throwable ignored) {
        }
    }
}
