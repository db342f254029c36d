/*
 * Reports the battery level and status by reading the sticky battery-changed broadcast through the
 * library's context. Any failure leaves both values at -1.
 */
package com.torvofen.ads;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import ms.bz.bd.c.Pgl.pblb;
import ms.bz.bd.c.Pgl.pgla;

public final class BatteryInfoProvider extends pblb.pgla {
    // Returns the battery as "level*status" from the sticky battery broadcast.
    @Override
    public Object oOOo0o(int type, long time, String text, Object object) throws Throwable {
        Context context = pgla.oOOo0o.ڱ;
        int level = -1;
        int status = -1;
        try {
            // A null receiver only returns the last sticky intent and registers nothing.
            Intent battery = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
            if (battery != null) {
                level = battery.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
                status = battery.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
            }
        } catch (Throwable ignored) {
        }
        // For example, level 80 and status 2 give "80*2"; with no broadcast the result is "-1*-1".
        return level + "*" + status;
    }
}
