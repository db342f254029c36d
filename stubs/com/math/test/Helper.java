/*
 * Stand-in for com.math.test.Helper, a helper from a foreign jar that the game's Unity side reads.
 * It only keeps what the Java side tells it.
 */
package com.math.test;

import android.app.Application;

public class Helper {
    public static boolean adCallback;
    public static boolean fireEnable;

    public static void setADCallback(boolean success) {
        adCallback = success;
    }

    public static void setFireEnable(boolean enable) {
        fireEnable = enable;
    }

    public static void hA(Application app) {
    }
}
