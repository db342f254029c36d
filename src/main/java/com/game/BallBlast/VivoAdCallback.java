package com.game.BallBlast;

import com.android.gs.mad.AdCallback;

/**
 * Turns the result codes of a reward ad into one answer: a close (2) after a show (1) is a success;
 * a failure (3), a failed splash (8) or a timeout (9) is a failure. Later codes are ignored.
 */
public abstract class VivoAdCallback extends AdCallback {
    private boolean shown;
    private boolean answered;

    public abstract void onFailed();

    public abstract void onSuccess();

    @Override
    public void result(int code, String msg) {
        if (code == 1) {
            shown = true;
        } else if (!answered && (code == 3 || code == 8 || code == 9 || (code == 2 && shown))) {
            answered = true;
            if (code == 2) {
                onSuccess();
            } else {
                onFailed();
            }
        }
    }
}
