package com.torvofen.ads;

import ms.bz.bd.c.Pgl.pblb;

public final class EmptyResultHandler extends pblb.pgla {
    @Override
    public Object oOOo0o(int intArg, long longArg, String stringArg, Object objectArg) throws Throwable {
        return "";
    }
}
