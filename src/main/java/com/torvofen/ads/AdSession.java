package com.torvofen.ads;

import com.android.gs.mad.AdCallback;

/*
 * One promo ad on screen: the promo AdManager that shows it and the callback that hears of it.
 */
public abstract class AdSession implements WebPageListener {
    public final AdManager manager;
    public final AdCallback listener;

    public AdSession(AdManager manager, AdCallback listener) {
        this.manager = manager;
        this.listener = listener;
    }
}
