package com.torvofen.ads;

import android.os.Handler;

/**
 * What the heartbeat (PeriodicRefreshTask) reports, and the handler it runs on.
 */
public final class TaskOwner {
    public Handler handler;
    public String eventType;
    public String eventId;
    public String eventParam;
}
