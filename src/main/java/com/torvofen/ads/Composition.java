package com.torvofen.ads;

import ms.bz.bd.c.Pgl.n0;

/*
 * A parsed animation composition (CommonUtils.parseComposition).
 */
public final class Composition {
    public final n0.pgla source;

    public Composition(n0.pgla source) {
        this.source = source;
    }
}
