package com.torvofen.ads;

import android.text.TextUtils;

import com.fenvarex.nativeads.PackageInstallReceiver;

public final class ReceiverDispatchTask implements Runnable {
    public final PackageInstallReceiver receiver;

    public ReceiverDispatchTask(PackageInstallReceiver receiver) {
        this.receiver = receiver;
    }

    @Override
    public final void run() {
        try {
            this.receiver.context.unregisterReceiver(this.receiver);
            if (!TextUtils.isEmpty(this.receiver.packageName) && AppEnvironment.isPackageInstalled(this.receiver.context, this.receiver.packageName)) {
                // Report each installed package only once.
                if (!PackageInstallReceiver.installedPackages.contains(this.receiver.packageName)) {
                    this.receiver.reportInstalled();
                    PackageInstallReceiver.installedPackages.add(this.receiver.packageName);
                }
            } else {
                String emptyKey = VivoAdEngine.EMPTY_KEY;
                ConfigHolder.adManager.dropAppClickRecord(this.receiver.context, this.receiver.callbackTag, this.receiver.sourceTag, this.receiver.packageName);
            }
        } catch (Throwable ignored) {
        }
    }
}
