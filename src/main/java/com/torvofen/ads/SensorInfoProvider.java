/*
 * Answers a pblb.pgla query with a JSON array string of the device's sensors, read through the
 * context held in pgla.oOOo0o.ڱ.
 */
package com.torvofen.ads;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import org.json.JSONArray;

import ms.bz.bd.c.Pgl.pblb;
import ms.bz.bd.c.Pgl.pgla;

public final class SensorInfoProvider extends pblb.pgla {
    // Returns the device's sensors as a JSON array of "type*name*vendor".
    @Override
    public Object oOOo0o(int type, long time, String text, Object object) throws Throwable {
        Context context = pgla.oOOo0o.ڱ;
        JSONArray sensors = new JSONArray();
        // If the sensor service or its list fails, the entries added so far are kept and the
        // array, possibly "[]", is still returned.
        try {
            for (Sensor sensor : ((SensorManager) context.getSystemService(Context.SENSOR_SERVICE)).getSensorList(Sensor.TYPE_ALL)) {
                sensors.put(sensor.getType() + "*" + sensor.getName() + "*" + sensor.getVendor());
            }
        } catch (Throwable ignored) {
        }
        return sensors.toString();
    }
}
