package com.torvofen.ads;

import android.content.Context;

import org.json.JSONObject;

/*
 * The device and app facts the ad server's requests and log uploads carry (see DeviceInfo2).
 */
public final class DeviceInfo3 {
    public final DeviceInfo2 info;

    public DeviceInfo3(DeviceInfo2 info) {
        this.info = info;
    }

    public static DeviceInfo3 collect(Context context, boolean forLog) {
        return new DeviceInfo3(DeviceInfo2.collect(context));
    }

    public JSONObject toJsonSummary() {
        return info.toJson();
    }
}
