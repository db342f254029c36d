package com.android.gs.mad;

/**
 * Receives the outcome of an ad request: -1 start/next, 1 shown, 2 closed, 3 failed, 4 clicked,
 * 8 after a splash failure, 9 timeout.
 */
public abstract class AdCallback {
    public abstract void result(int code, String msg);
}
