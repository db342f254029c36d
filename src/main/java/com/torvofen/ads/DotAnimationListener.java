package com.torvofen.ads;

import android.animation.Animator;

import com.yw.game.floatmenu.DotImageView;

public class DotAnimationListener implements Animator.AnimatorListener {
    public final int index;
    public final DotImageView view;

    public DotAnimationListener(DotImageView view, int i) {
        this.view = view;
        this.index = i;
    }

    @Override
    public void onAnimationStart(Animator animator) {
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
    }


    @Override
    public void onAnimationEnd(Animator animator) {
        view.ಬ = true;

        view.oOoo00Oo(index);
        view.oOoo00Oo = 0.0f;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        view.oOoo00Oo = 0.0f;
    }
}
