package com.torvofen.ads;

import ms.bz.bd.c.Pgl.a;

public final class AdWrapper extends a {

    public final a base;

    public AdWrapper(a base) {
        this.base = base;
    }

    public static class AdConfig extends a.pgla<AdConfig> {

        public AdConfig(String r, String k, String v, int code) {
            super(r, k, v, code);
        }

    }

}
