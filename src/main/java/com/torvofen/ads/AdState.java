package com.torvofen.ads;

/**
 * Status of the periodic full-screen ad.
 */
public final class AdState {
    public static int status;
}
