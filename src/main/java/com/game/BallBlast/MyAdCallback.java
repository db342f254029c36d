package com.game.BallBlast;

/**
 * What the game is told once a reward ad is over: watched to the end, or not.
 */
public interface MyAdCallback {
    void onFailed();

    void onSuccess();
}
