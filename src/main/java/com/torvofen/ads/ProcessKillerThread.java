package com.torvofen.ads;

import com.bytedance.sdk.component.dr.it.z;

public class ProcessKillerThread extends z {
    public ProcessKillerThread(Process process, long timeoutMillis) {
        super("LogcatDump$TimerThread");
        this.process = process;
        this.timeoutMillis = timeoutMillis;
    }


    // Destroys the process once the timeout has elapsed.
    @Override
    public void run() {
        try {
            Thread.sleep(this.timeoutMillis);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        if (this.process != null) {
            this.process.destroy();
        }
    }

    public Process process;
    public long timeoutMillis;
}
