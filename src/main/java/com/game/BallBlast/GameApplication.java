package com.game.BallBlast;

import android.app.Application;

/**
 * The app process: sets up the vivo SDK wrapper before any activity starts.
 */
public class GameApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        GameSdk.initialization(this);
    }
}
