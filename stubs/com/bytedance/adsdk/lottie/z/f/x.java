/*
 * Stand-in for com.bytedance.adsdk.lottie.z.f.x, the outside colour value that ShapeStroke holds by type only.
 */
package com.bytedance.adsdk.lottie.z.f;

public class x {
}
