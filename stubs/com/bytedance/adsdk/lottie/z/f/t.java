/*
 * Stand-in for com.bytedance.adsdk.lottie.z.f.t, the outside trim-path model read by TrimPathContent:
 * hidden flag (ಬ), type, and the start (আ), end (oOoo00Oo) and offset (ะ) values, each of which makes
 * its animation through u().
 */
package com.bytedance.adsdk.lottie.z.f;

import com.torvofen.ads.FloatKeyframeAnimation;

public class t {
    public boolean ಬ;
    public u type;
    public FloatKeyframeAnimation আ;
    public FloatKeyframeAnimation oOoo00Oo;
    public FloatKeyframeAnimation ะ;

    public u getType() {
        return type;
    }

    public enum u {
    }
}
