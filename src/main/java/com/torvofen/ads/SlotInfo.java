package com.torvofen.ads;

/**
 * One configured interstitial slot.
 */
public final class SlotInfo {
    public String id;
}
