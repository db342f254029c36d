package com.fenvarex.nativeads;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.torvofen.ads.VivoAdEngine;
import com.torvofen.ads.CommonUtils;
import com.torvofen.ads.ConfigHolder;
import com.torvofen.ads.LaunchAppRunnable;
import com.torvofen.ads.ReceiverDispatchTask;

import java.util.ArrayList;

public final class PackageInstallReceiver extends BroadcastReceiver {
    public static final ArrayList<String> installedPackages = new ArrayList<>();

    public final Context context;
    public final String packageName;
    public final String trackingId;
    public final boolean launch;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final ArrayList<Integer> reportedCodes = new ArrayList<>();
    public final ReceiverDispatchTask timeoutTask = new ReceiverDispatchTask(this);
    public final String sourceTag;
    public final String callbackTag;
    public final String campaign;

    static {
        new ArrayList<>();
    }

    public PackageInstallReceiver(Context context, String event, String adSource, String sourceTag, String packageName, String trackingId, boolean launch) {
        this.context = context;
        this.packageName = packageName;
        this.trackingId = trackingId;
        this.launch = launch;
        this.sourceTag = sourceTag;
        this.callbackTag = event;
        this.campaign = adSource;

        handler.postDelayed(timeoutTask, 1000 * 60 * 2);
    }

    public static void register(Context context, String event, String adSource, String sourceTag, String packageName, String trackingId, boolean launch) {
        try {
            Context appContext = context.getApplicationContext();
            PackageInstallReceiver receiver = new PackageInstallReceiver(appContext, event, adSource, sourceTag, packageName, trackingId, launch);
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(CommonUtils.xorDecode(new byte[]{}, new byte[]{}));
            intentFilter.addDataScheme(CommonUtils.xorDecode(new byte[]{}, new byte[]{}));
            appContext.registerReceiver(receiver, intentFilter);
        } catch (Throwable ignored) {
        }
    }

    public final void finish() {
        if (launch) {
            VivoAdEngine adManager = ConfigHolder.adManager;
            Context fcontext = context.getApplicationContext();
            adManager.mainHandler.postDelayed(new LaunchAppRunnable(fcontext, packageName), adManager.launchDelay >= 0 ? adManager.launchDelay : 1000);
        }
        if (!installedPackages.contains(packageName)) {
            reportInstalled();
            installedPackages.add(packageName);
        }
        context.unregisterReceiver(this);
        handler.removeCallbacks(timeoutTask);
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        try {
            if (intent != null && TextUtils.equals(CommonUtils.xorDecode(new byte[]{}, new byte[]{}), intent.getAction()) && intent.getData() != null) {
                String pkgId = intent.getData().getSchemeSpecificPart();
                if (!TextUtils.isEmpty(pkgId)) {
                    if (pkgId.equals(packageName)) {
                        finish();
                    }
                }
            }
        } catch (Throwable ignored) {
        }
    }

    public final void reportInstalled() {
        Integer code = 10;
        synchronized (reportedCodes) {
            if (!reportedCodes.contains(code)) {
                reportedCodes.add(code);
                ConfigHolder.adManager.reportEvent(context, callbackTag, sourceTag, "", campaign, trackingId, code, packageName);
            }
        }
    }
}
