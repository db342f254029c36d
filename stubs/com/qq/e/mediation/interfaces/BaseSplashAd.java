/*
 * Stand-in for com.qq.e.mediation.interfaces.BaseSplashAd, the base of an outside ad network's splash
 * adapters, which cannot be had. A network adapter fills in the show.
 */
package com.qq.e.mediation.interfaces;

import android.view.ViewGroup;

public abstract class BaseSplashAd {
    public abstract void showAd(ViewGroup container);
}
