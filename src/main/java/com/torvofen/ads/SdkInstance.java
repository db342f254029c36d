package com.torvofen.ads;

import java.util.HashMap;
import java.util.Map;

/*
 * What the host app hands the reporting SDK (GlobalState.sdkInstance): the common report parameters
 * (app id, versions, channel), the device id, the app key, and a provider of custom header data.
 */
public final class SdkInstance {
    public interface ParamsProvider {
        Map<String, Object> getCustomData();
    }

    public final Object appId;
    public final Map<String, Object> params;
    public final String deviceId;
    public final String appKey;
    public final ParamsProvider paramsProvider;
    public Map<String, Object> customData;

    public SdkInstance(Object appId, Map<String, Object> params, String deviceId, String appKey, ParamsProvider provider) {
        this.appId = appId;
        this.params = params;
        this.deviceId = deviceId;
        this.appKey = appKey;
        this.paramsProvider = provider;
    }

    public Object getAppId() {
        return appId;
    }

    public Map<String, Object> getParams() {
        return params;
    }

    // A copy, so a report in progress does not see later changes
    public Map<String, Object> collectParams() {
        return new HashMap<>(params);
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getAppKey() {
        return appKey;
    }
}
