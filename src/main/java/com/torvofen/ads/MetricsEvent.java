package com.torvofen.ads;

import com.bytedance.android.metrics.ActionType;
import com.bytedance.android.metrics.EnterFromMerge;
import com.bytedance.android.metrics.EnterMethod;

public class MetricsEvent {
    public String eventName;
    public String pageId;
    public EnterFromMerge enterFrom;
    public EnterMethod enterMethod;
    public ActionType actionType;
    public long duration;

    public long timestamp;

    public MetricsEvent(long ts, String eventName, String pageId, EnterFromMerge enterFrom, EnterMethod enterMethod, ActionType actionType, long duration) {
        this.timestamp = ts;
        this.eventName = eventName;
        this.pageId = pageId;
        this.enterFrom = enterFrom;
        this.enterMethod = enterMethod;
        this.actionType = actionType;
        this.duration = duration;
    }
}
