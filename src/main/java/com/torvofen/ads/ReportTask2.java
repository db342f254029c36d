package com.torvofen.ads;

/**
 * One heartbeat report. Where and in which form it is sent is hidden, so it sends nothing here.
 */
public final class ReportTask2 implements Runnable {
    public final String eventType;
    public final String eventId;
    public final String eventParam;

    public ReportTask2(String eventType, String eventId, String eventParam) {
        this.eventType = eventType;
        this.eventId = eventId;
        this.eventParam = eventParam;
    }

    @Override
    public final void run() {
    }
}
