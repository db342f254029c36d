/*
 * Stand-in for com.bytedance.adsdk.lottie.lb, the outside animation drawable that the shape contents
 * of com.torvofen.ads ask to redraw. Nothing here draws, so a redraw request has no effect.
 */
package com.bytedance.adsdk.lottie;

public class lb {
    public void invalidateSelf() {
    }
}
