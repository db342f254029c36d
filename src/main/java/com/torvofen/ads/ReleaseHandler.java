/*
 * Answers a pblb.pgla query with the OS release string, ignoring the type, time, text and object
 * it is given.
 */
package com.torvofen.ads;

import android.os.Build;

import ms.bz.bd.c.Pgl.pblb;

public final class ReleaseHandler extends pblb.pgla {
    // Returns the OS release version (e.g. "15").
    @Override
    public Object oOOo0o(int type, long time, String text, Object object) throws Throwable {
        return Build.VERSION.RELEASE;
    }
}
