package com.game.BallBlast;

import android.app.Application;

import com.torvofen.ads.GlobalState;

/**
 * The app process: starts crash capture and sets up the vivo SDK wrapper before any activity starts.
 */
public class GameApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        GlobalState.init(this);
        GameSdk.initialization(this);
    }
}
