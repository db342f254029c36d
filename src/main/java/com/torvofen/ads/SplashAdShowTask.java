package com.torvofen.ads;

import android.view.ViewGroup;

import com.qq.e.mediation.interfaces.BaseSplashAd;

public final class SplashAdShowTask
        implements Runnable
{

    public final BaseSplashAd splashAd;

    public final ViewGroup container;

    public SplashAdShowTask(BaseSplashAd ad, ViewGroup group)
    {
        splashAd = ad;
        container = group;
    }

    @Override
    public void run()
    {
        splashAd.showAd(container);
    }
}
