package com.torvofen.ads;

public interface Callback2 {
    void onResult(AnimationData data);
}
