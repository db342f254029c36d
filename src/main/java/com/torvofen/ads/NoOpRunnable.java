package com.torvofen.ads;

/**
 * Runnable No Operation Implement
 *
 */
public final class NoOpRunnable implements Runnable {

    @Override
    public final void run() {
        //Don't do anything
    }
}
