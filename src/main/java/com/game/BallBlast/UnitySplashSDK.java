package com.game.BallBlast;

import android.app.Activity;
import android.os.Bundle;

/**
 * Launch splash of the Unity game. The vivo splash (HotSplashActivity) is the one shown, so this one
 * adds nothing.
 */
public class UnitySplashSDK {
    private static final UnitySplashSDK instance = new UnitySplashSDK();

    public static UnitySplashSDK getInstance() {
        return instance;
    }

    public void onCreate(Activity activity, Bundle savedInstanceState) {
    }
}
