package com.torvofen.ads;

import android.app.Activity;
import android.widget.Toast;

/*
 * Tells the player that a splash was asked for too soon.
 */
public final class ToastRunnable implements Runnable {
    public final Activity activity;

    public ToastRunnable(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        Toast.makeText(activity, StringCipher.decode(new byte[]{}, new byte[]{}), Toast.LENGTH_SHORT).show();
    }
}
