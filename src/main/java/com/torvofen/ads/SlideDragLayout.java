package com.torvofen.ads;

import android.animation.Animator;
import android.content.Context;
import android.graphics.PointF;
import android.widget.FrameLayout;

import com.yw.game.floatmenu.DotImageView;

/*
 * A layout that slides its drag view sideways, at most maxOffset (AnimationEndListener settles it).
 */
public class SlideDragLayout extends FrameLayout {
    public final PointF offset = new PointF();
    public float maxOffset;
    public boolean animating;
    public DotImageView dragView;
    public Animator nextAnimator;

    public SlideDragLayout(Context context) {
        super(context);
    }

    public void applyOffset() {
        dragView.setTranslationX(offset.x);
    }
}
