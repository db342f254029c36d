package com.torvofen.ads;

/*
 * Marks the ad state holders (no members).
 */
public interface MarkerInterface {
}
