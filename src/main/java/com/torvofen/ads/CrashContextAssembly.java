package com.torvofen.ads;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;

import com.bytedance.u.f.z;

import java.util.HashMap;
import java.util.Map;

public class CrashContextAssembly {

    public CrashSession session;

    public Context context;

    public BatteryMonitor reporter;

    public Map<z, CrashReportFiller> fillers = new HashMap<>();

    @SuppressLint("StaticFieldLeak")
    public static volatile CrashContextAssembly instance;

    public CrashContextAssembly(@NonNull Context context) {
        this.context = context;
        session = new CrashSession(context);
        reporter = new BatteryMonitor(this.context);
    }

    public CrashReport fill(z type, CrashReport request) {
        CrashReportFiller filler = fillers.get(type);
        if (filler == null) {

            switch (type) {
                case POSID:
                    filler = new AnrReportFiller(this.context, this.session, this.reporter);
                    break;
                case AdId:
                    filler = new AdIdReportFiller(this.context, this.session, this.reporter);
                    break;
                case ADVERTISING_TYPE:
                    filler = new AdvertisingTypeReportFiller(this.context, this.session, this.reporter);
                    break;
                default:
                    break;
            }

            if (filler != null) {
                fillers.put(type, filler);
            }
        }
        return filler != null ? filler.process(request) : request;
    }
}
