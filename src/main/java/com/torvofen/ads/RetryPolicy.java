package com.torvofen.ads;

import android.text.TextUtils;
import android.util.ArrayMap;

import java.util.Map;

/*
 * The vivo ad kinds the server holds back: status codes by kind (100 and the blocked codes stop the load).
 */
public final class RetryPolicy {
    // The status list last received ("" = nothing blocks)
    public String statusConfig = "";
    public final Map statusMap = new ArrayMap<String, Integer>();
    public String floatIconKey = "float_icon";
    public String splashKey = "splash";
    public String fullScreenKey = "full_screen";
    public String rewardKey = "reward";
    public String bannerKey = "banner";

    // Codes beyond 100 that block are not known to this build
    public static boolean isBlockedStatus(int status) {
        return false;
    }

    public boolean isBlocked(String key) {
        if (TextUtils.isEmpty(statusConfig) || !statusMap.containsKey(key)) {
            return false;
        }
        int status = (Integer) statusMap.get(key);
        return status == 100 || isBlockedStatus(status);
    }

    public boolean isFullBlocked() {
        return isBlocked(fullScreenKey);
    }

    public boolean isRewardBlocked() {
        return isBlocked(rewardKey);
    }

    public boolean isBannerBlocked() {
        return isBlocked(bannerKey);
    }

    public boolean isLimited() {
        return isFullBlocked();
    }
}
