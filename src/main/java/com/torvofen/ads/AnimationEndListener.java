package com.torvofen.ads;

import android.animation.Animator;

public class AnimationEndListener implements Animator.AnimatorListener {
    public final SlideDragLayout host;

    public AnimationEndListener(SlideDragLayout owner) {
        host = owner;
    }

    @Override
    public void onAnimationStart(Animator animation) {}

    @Override
    public void onAnimationEnd(Animator animation) {
        if (host.offset.x < 0) {
            host.offset.x = 0;
        } else if (Math.abs(host.offset.x) > host.maxOffset) {
            host.offset.x = host.maxOffset;
        }
        host.applyOffset();
        host.animating = false;
        host.dragView.setDrag(false, 0f, true);
        host.nextAnimator.start();
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        if (host.offset.x < 0) {
            host.offset.x = 0;
        } else if (Math.abs(host.offset.x) > host.maxOffset) {
            host.offset.x = host.maxOffset;
        }
        host.applyOffset();
        host.animating = false;
        host.dragView.setDrag(false, 0f, true);
        host.nextAnimator.start();
    }

    @Override
    public void onAnimationRepeat(Animator animation) {}
}
