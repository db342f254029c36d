package com.torvofen.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import ms.bz.bd.c.Pgl.pblb;
import ms.bz.bd.c.Pgl.pgla;

public final class NetworkInfoProvider extends pblb.pgla {
    // Returns the active network's type name (e.g. "WIFI", "MOBILE"), "" when there is none.
    @Override
    public Object oOOo0o(int type, long time, String text, Object object) throws Throwable {
        Context context = pgla.oOOo0o.ڱ;
        try {
            NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
            if (info != null && info.isConnected()) {
                return info.getTypeName();
            }
        } catch (Throwable ignored) {
        }
        return "";
    }
}
