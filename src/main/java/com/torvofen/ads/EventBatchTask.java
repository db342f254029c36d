package com.torvofen.ads;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public final class EventBatchTask implements Runnable {

    public final Context context;
    public final VivoAdEngine adController;
    public final int groupKey;
    public final String eventId;
    public final String eventUrl;
    public final String posId;
    public final String extra;
    public final int batchSize;

    public EventBatchTask(VivoAdEngine adManager, int groupKey, String eventId, String eventUrl, String posId, String extra, int batchSize, Context context) {
        this.adController = adManager;
        this.groupKey = groupKey;
        this.eventId = eventId;
        this.eventUrl = eventUrl;
        this.posId = posId;
        this.extra = extra;
        this.batchSize = batchSize;
        this.context = context;
    }

    @Override
    public final void run() {
        try {
            synchronized (this.adController.pendingEvents) {
                List list = (List) this.adController.pendingEvents.get(this.groupKey);
                if (list == null) {
                    list = new ArrayList<>();
                    this.adController.pendingEvents.put(this.groupKey, list);
                }
                JSONObject event = new JSONObject();
                event.put(CommonUtils.xorDecode(new byte[]{}, new byte[]{}), this.eventId);
                event.put(CommonUtils.xorDecode(new byte[]{}, new byte[]{}), this.eventUrl);
                event.put(CommonUtils.xorDecode(new byte[]{}, new byte[]{}), this.groupKey);
                event.put(CommonUtils.xorDecode(new byte[]{}, new byte[]{}), this.posId);
                event.put(CommonUtils.xorDecode(new byte[]{}, new byte[]{}), this.extra);
                event.put(CommonUtils.xorDecode(new byte[]{}, new byte[]{}), 1);
                list.add(event);
                if (list.size() >= this.batchSize && !TextUtils.isEmpty(this.eventUrl)) {
                    VivoAdEngine.flushEvents(this.adController, this.context);
                }
            }
        } catch (Throwable unused) {
        }
    }
}
