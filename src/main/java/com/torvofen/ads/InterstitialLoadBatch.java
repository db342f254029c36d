package com.torvofen.ads;

import java.util.ArrayList;

// An interstitial batch: counts the loads that answered and hands over once all did, the wait is over or it is flushed
public final class InterstitialLoadBatch {
    public final AdLoader host;
    public boolean flushing = false;
    public int threshold;
    public int count;
    public final Object lock = new Object();
    public boolean scheduled = false;
    public final ArrayList pending = new ArrayList();
    public String buffer = "";
    public boolean forced = false;
    public final DeferredInvoker flushTask;
    public InterstitialBatchCallback callback;


    public InterstitialLoadBatch(AdLoader host) {
        this.host = host;
        flushTask = new DeferredInvoker(this);
    }

    // 添加日志条目：追加到缓冲区，达到阈值、阈值为 0 或强制刷新时投递任务
    public final void appendLog(String entry) {
        buffer = buffer + entry + ByteStringDecoder.xorDecode(new byte[]{}, new byte[]{});
        count += 1;
        if (count == threshold || threshold == 0 || flushing) {
            host.mainHandler.post(new AdPoolFillTask(this, false));
        }
    }
}
