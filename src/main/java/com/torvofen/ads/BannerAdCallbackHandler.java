package com.torvofen.ads;

import com.vivo.mobilead.unified.base.VivoAdError;

/*
 * A banner load's outcome handler; ready once an outcome arrived.
 */
public abstract class BannerAdCallbackHandler {
    public boolean ready;

    public abstract void onAdFailed(VivoAdError error);
}
