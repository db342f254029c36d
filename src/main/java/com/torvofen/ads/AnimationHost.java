package com.torvofen.ads;

/** The layer that drives the frame of the animations its contents register. */
public interface AnimationHost {
    void addAnimation(Animation<?, ?> animation);
}
