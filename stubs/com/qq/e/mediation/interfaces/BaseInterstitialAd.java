/*
 * Stand-in for com.qq.e.mediation.interfaces.BaseInterstitialAd, the base of an outside ad network's
 * interstitial adapters, which cannot be had. A network adapter fills in the load.
 */
package com.qq.e.mediation.interfaces;

public abstract class BaseInterstitialAd {
    public abstract void loadFullScreenAD();
}
