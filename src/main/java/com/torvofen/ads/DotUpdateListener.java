package com.torvofen.ads;

import android.animation.ValueAnimator;

import com.yw.game.floatmenu.DotImageView;

public class DotUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final DotImageView view;


    public DotUpdateListener(DotImageView view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        view.oOoo00Oo = (Float) valueAnimator.getAnimatedValue();
        view.invalidate();
    }
}
