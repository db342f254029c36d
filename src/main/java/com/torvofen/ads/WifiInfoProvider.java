/*
 * Supplies the SSID of the connected wifi network to the pblb.pgla callback it extends, reading it
 * through WifiManager from the context in pgla.oOOo0o.ڱ; the four arguments are ignored.
 */
package com.torvofen.ads;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import ms.bz.bd.c.Pgl.pblb;
import ms.bz.bd.c.Pgl.pgla;

public final class WifiInfoProvider extends pblb.pgla {
    // Returns the connected wifi's SSID, "" when it cannot be read.
    @Override
    public Object oOOo0o(int type, long time, String text, Object object) throws Throwable {
        // A null context throws inside the try below, so it also ends in the empty string.
        Context context = pgla.oOOo0o.ڱ;
        try {
            WifiInfo info = ((WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE)).getConnectionInfo();
            if (info != null && info.getSSID() != null) {
                return info.getSSID();
            }
        } catch (Throwable ignored) {
        }
        return "";
    }
}
