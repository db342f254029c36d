package com.torvofen.ads;

import ms.bz.bd.c.Pgl.pblb;

public final class EmptyInvoker extends pblb.pgla {
    @Override
    public Object oOOo0o(int number1, long number2, String text, Object object) throws Throwable {
        return null;
    }
}
