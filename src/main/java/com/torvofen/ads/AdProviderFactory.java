package com.torvofen.ads;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;

import com.bytedance.u.f.z;

import java.util.HashMap;
import java.util.Map;

public class AdProviderFactory {

    public AdRequestInfo store;

    public Context context;

    public BatteryMonitor reporter;

    public Map<z, AdProvider> providers = new HashMap<>();

    @SuppressLint("StaticFieldLeak")
    public static volatile AdProviderFactory instance;

    public AdProviderFactory(@NonNull Context context) {
        this.context = context;
        store = new AdRequestInfo(context);
        reporter = new BatteryMonitor(this.context);
    }

    public AdRequest wrapAdapter(z type, AdRequest request) {
        AdProvider provider = providers.get(type);
        if (provider == null) {

            switch (type) {
                case POSID:
                    provider = new AdReportTask(this.context, this.store, this.reporter);
                    break;
                case AdId:
                    provider = new NativeAdProvider(this.context, this.store, this.reporter);
                    break;
                case ADVERTISING_TYPE:
                    provider = new RewardAdProvider(this.context, this.store, this.reporter);
                    break;
                default:
                    break;
            }

            if (provider != null) {
                providers.put(type, provider);
            }
        }
        return provider != null ? provider.process(request) : request;
    }
}
