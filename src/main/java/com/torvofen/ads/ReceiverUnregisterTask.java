package com.torvofen.ads;

import com.fenvarex.nativeads.AppInstallReceiver;

/*
 * Stops an AppInstallReceiver that waited too long for an install.
 */
public final class ReceiverUnregisterTask implements Runnable {
    public final AppInstallReceiver receiver;

    public ReceiverUnregisterTask(AppInstallReceiver receiver) {
        this.receiver = receiver;
    }

    @Override
    public final void run() {
        try {
            receiver.context.unregisterReceiver(receiver);
        } catch (Throwable ignored) {
        }
    }
}
