package com.torvofen.ads;

public class KeyframePair {
    public final FloatKeyframeAnimation outX;
    public final FloatKeyframeAnimation outY;
    public final KeyframeTrack inX;
    public final KeyframeTrack inY;

    public KeyframePair(KeyframeTrack inX, KeyframeTrack inY, FloatKeyframeAnimation outX, FloatKeyframeAnimation outY) {
        this.inX = inX;
        this.inY = inY;
        this.outX = outX;
        this.outY = outY;
    }
}
