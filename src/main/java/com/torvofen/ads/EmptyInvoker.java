package com.torvofen.ads;

import ms.bz.bd.c.Pgl.pblb;

public final class EmptyInvoker extends pblb.pgla {
    @Override
    public Object oOOo0o(int method, long a, String b, Object arg) throws Throwable {
        return null;
    }
}
