/*
 * Gathers a snapshot of the device and the host app into public fields and serializes it as JSON.
 * collect fills the fields, records the install time in LaunchInfo the first time it is needed,
 * and updates the launch count there. toString and toJson read those LaunchInfo values and
 * Build.BRAND at call time rather than from the snapshot. Both serializers fall back to an empty
 * JSON object when a put throws.
 */
package com.torvofen.ads;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public final class AppDeviceInfo {

    /**
     * Set in collect from a fixed byte array; toString writes it, toJson does not.
     */
    public String label;

    /** Device model */
    public String model;

    /** OS version */
    public String osVersion;

    /**
     * Always "702" after a successful collect: a fixed number held as text.
     */
    public String sdkCode;

    /**
     * Always "1" after a successful collect.
     */
    public String appType;

    /** Package name */
    public String packageName;

    /** Version code number */
    public int versionCode;

    /** Version name string */
    public String versionName;

    /**
     * Never returns null. If a step throws, the fields set before it are kept and the rest stay
     * null or 0.
     */
    public static AppDeviceInfo collect(Context context) {
        AppDeviceInfo info = new AppDeviceInfo();
        try {
            info.label = CommonUtils.xorDecode(new byte[]{31, 116, -109, 75, 50, -13, -21}, new byte[]{});
            info.model = Build.MODEL;
            info.osVersion = Build.VERSION.RELEASE;
            info.sdkCode = String.valueOf(702);
            info.appType = String.valueOf(1);
            info.packageName = context.getPackageName();
            // The version lookups fail quietly: the code stays 0 and the name stays "" when the
            // package info cannot be read.
            int code = 0;
            try {
                code = context.getPackageManager().getPackageInfo(context.getPackageName(), 16).versionCode;
            } catch (Throwable ignored) {}
            info.versionCode = code;
            String name = "";
            try {
                name = context.getPackageManager().getPackageInfo(context.getPackageName(), 16).versionName;
            } catch (Throwable ignored) {}
            info.versionName = name;
            // The install time is fetched only while the shared value is still 0, so later calls
            // reuse the first result.
            if (LaunchInfo.installTime == 0L) {
                LaunchInfo.installTime = DeviceUtils.getFirstInstallTime(context);
            }
            // Runs on every collect that gets this far, so each such call updates the launch
            // count.
            LaunchInfo.updateLaunchCount(context);
            return info;
        } catch (Exception e) {
            String tag = CommonUtils.xorDecode(new byte[]{}, new byte[]{});
            int level = Constants.NONE;
            TextUtils.isEmpty(tag);
        }
        return info;
    }

    /**
     * Returns the JSON text of the launch count, first launch time, label, live brand, the stored
     * fields and the install time.
     */
    @Override
    public final String toString() {
        JSONObject json;
        try {
            json = new JSONObject();
            json.put(CommonUtils.xorDecode(new byte[]{}, new byte[]{}), LaunchInfo.launchCount);
            json.put(CommonUtils.xorDecode(new byte[]{}, new byte[]{}), LaunchInfo.firstLaunchTime);
            json.put(CommonUtils.xorDecode(new byte[]{}, new byte[]{}), label);
            json.put(CommonUtils.xorDecode(new byte[]{}, new byte[]{}), Build.BRAND);
            json.put(CommonUtils.xorDecode(new byte[]{}, new byte[]{}), model);
            json.put(CommonUtils.xorDecode(new byte[]{}, new byte[]{}), osVersion);
            json.put(CommonUtils.xorDecode(new byte[]{}, new byte[]{}), sdkCode);
            json.put(CommonUtils.xorDecode(new byte[]{}, new byte[]{}), appType);
            json.put(CommonUtils.xorDecode(new byte[]{}, new byte[]{}), packageName);
            json.put(CommonUtils.xorDecode(new byte[]{}, new byte[]{}), versionCode);
            json.put(CommonUtils.xorDecode(new byte[]{}, new byte[]{}), versionName);
            json.put(CommonUtils.xorDecode(new byte[]{}, new byte[]{}), LaunchInfo.installTime);
        } catch (JSONException e) {
            json = new JSONObject();
        }
        return json.toString();
    }

    /**
     * Puts the same values as toString except the label, and returns the object itself rather than
     * its text.
     */
    public final JSONObject toJson() {
        try {
            JSONObject json = new JSONObject();
            json.put(CommonUtils.xorDecode(new byte[]{}, new byte[]{}), LaunchInfo.launchCount);
            json.put(CommonUtils.xorDecode(new byte[]{}, new byte[]{}), LaunchInfo.firstLaunchTime);
            json.put(CommonUtils.xorDecode(new byte[]{}, new byte[]{}), Build.BRAND);
            json.put(CommonUtils.xorDecode(new byte[]{}, new byte[]{}), model);
            json.put(CommonUtils.xorDecode(new byte[]{}, new byte[]{}), osVersion);
            json.put(CommonUtils.xorDecode(new byte[]{}, new byte[]{}), sdkCode);
            json.put(CommonUtils.xorDecode(new byte[]{}, new byte[]{}), appType);
            json.put(CommonUtils.xorDecode(new byte[]{}, new byte[]{}), packageName);
            json.put(CommonUtils.xorDecode(new byte[]{}, new byte[]{}), versionCode);
            json.put(CommonUtils.xorDecode(new byte[]{}, new byte[]{}), versionName);
            json.put(CommonUtils.xorDecode(new byte[]{}, new byte[]{}), LaunchInfo.installTime);
            return json;
        } catch (JSONException e) {
            return new JSONObject();
        }
    }
}
