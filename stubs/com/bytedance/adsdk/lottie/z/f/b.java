/*
 * Stand-in for com.bytedance.adsdk.lottie.z.f.b, the outside stroke model. ShapeStroke only names its
 * nested line-cap (u) and line-join (f) types.
 */
package com.bytedance.adsdk.lottie.z.f;

public class b {
    public enum u {
    }

    public enum f {
    }
}
