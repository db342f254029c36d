package com.torvofen.ads;

/*
 * Told whether a session report reached the server.
 */
public interface ReportListener {
    void onReport(boolean success);
}
