/*
 * A pgla collector that reports the default input method's id from secure settings, using the
 * context held by pgla.oOOo0o.
 */
package com.torvofen.ads;

import android.content.Context;
import android.provider.Settings;

import ms.bz.bd.c.Pgl.pblb;
import ms.bz.bd.c.Pgl.pgla;

public final class InputMethodCollector extends pblb.pgla {
    // Returns the default input method's id, "" when none is set.
    @Override
    public Object oOOo0o(int type, long time, String text, Object object) throws Throwable {
        Context context = pgla.oOOo0o.ڱ;
        try {
            String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD);
            return id == null ? "" : id;
        } catch (Throwable ignored) {
        }
        // Reached only when the settings read throws; the failure is swallowed.
        return "";
    }
}
