package com.torvofen.ads;

import android.content.Context;

/*
 * Process-wide state of the reporting SDK: the app context and its settings.
 */
public final class GlobalState {
    public static Context appContext;
    public static SdkSettings settings;
    public static SdkInstance sdkInstance;
    public static DeviceInfo deviceInfo = new DeviceInfo();
    public static final ReportDir reportDir = new ReportDir();

    // The host's reporting parameters (device id, app key); null until the host sets sdkInstance.
    public static SdkInstance getInstance() {
        return sdkInstance;
    }

    // Called at app start: installs the crash handler that writes and uploads Java crash reports.
    public static void init(Context context) {
        appContext = context.getApplicationContext();
        CrashContextAssembly.instance = new CrashContextAssembly(appContext);
        if (JavaCrashHandler.instance == null) {
            JavaCrashHandler.instance = new JavaCrashHandler();
        }
        JavaCrashHandler.instance.reporter = new CrashReporter(appContext);
    }

    public static final class ReportDir {
        // Makes sure the crash report directory exists before a report is written.
        public void prepare() {
            ByteStringDecoder.getReportDirectory(appContext).mkdirs();
        }
    }
}
