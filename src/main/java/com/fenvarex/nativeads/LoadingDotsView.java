package com.fenvarex.nativeads;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.LinearInterpolator;

public final class LoadingDotsView extends View implements ValueAnimator.AnimatorUpdateListener {

    public final int textSize = 14;
    public TextPaint dotPaint;
    public int dotRadius = 0;//每个原点半径
    public float angleStep = 0;//点之间的间隔角度,弧度

    public ValueAnimator spinAnimator = null;//绘制动画
    public boolean needsRestart = false;


    public int animatedOffset = 0;

    public LoadingDotsView(Activity context) {
        super(context);
        int mDotColor = 0xFFF3640C;
        TextPaint paint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setColor(mDotColor);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(android.util.TypedValue.applyDimension(android.util.TypedValue.COMPLEX_UNIT_DIP, textSize, getResources().getDisplayMetrics()));
        this.dotPaint = paint;
        dotRadius = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, getResources().getDisplayMetrics());
        this.angleStep = (float) (Math.PI / 30);

        setClickable(true);
        setFocusable(true);
        setFocusableInTouchMode(true);

    }

    public int dotColor = 0xFFF3640C;
    public int trailLength = 9;
    public boolean decreaseColor = false;

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        final int w = getWidth();
        final int h = getHeight();

        if (w == 0 || h == 0) {
            return;
        }

        /*
         * Figure out how big we can make the spinner.
         */
        final int cx = w / 2;
        final int cy = h / 2;
        final int radius = Math.min(cx, cy);
        if (radius == 0) {
            return;
        }
        final int restoreCount = canvas.save();
        canvas.translate(cx, cy);

        final float angBetwPoints = (float) (2 * Math.abs(Math.asin((dotRadius * 1.0f) / radius)));
        final double fullRadians = 2 * Math.PI;

        /*
         * Get the picture of our points
         */

        final float threeSixtyInterval = (angBetwPoints + angleStep);
        int numPoints = (int) (fullRadians / threeSixtyInterval);
        final double remainingTotal = fullRadians - (numPoints * (threeSixtyInterval));
        final float extraAdded = (float) (remainingTotal / numPoints);

        final float calcedAngleStep = angleStep + extraAdded;
        final float trackCircleRadius = radius - dotRadius;
        if (trailLength > numPoints / 2) {
            trailLength = numPoints / 3;
        }

        int originColor = dotPaint.getColor();

        int co = 0;
        for (int i = animatedOffset; i > animatedOffset - trailLength; i--) {
            int index = i;
            if (index < 0) {
                index = numPoints + i;
            }
            final float jAngle = (angBetwPoints / 2)
                    + (calcedAngleStep + angBetwPoints) * (index - 1);

            final int x = (int) (Math.cos(jAngle) * trackCircleRadius);
            final int y = (int) (Math.sin(jAngle) * trackCircleRadius);

            int alpha = 255;
            if (decreaseColor) {
                float f1 = 1.0f * (trailLength - co);
                float f2 = f1 / trailLength;
                float f3 = f2 * (255f);
                alpha = (int) (f3);
            }
            co++;
            int color = Color.argb(alpha, Color.red(originColor), Color.green(originColor), Color.blue(originColor));
            dotPaint.setColor(color);
            canvas.drawCircle(x, y, dotRadius, dotPaint);
        }

        canvas.restoreToCount(restoreCount);
        if (needsRestart) {
            needsRestart = false;
            if (spinAnimator != null) {
                spinAnimator.cancel();
            }
            spinAnimator = ValueAnimator.ofInt(numPoints).setDuration(800); //动画范围是圈的数量范围区间
            spinAnimator.setInterpolator(new LinearInterpolator());
            spinAnimator.setRepeatCount(ValueAnimator.INFINITE);
            spinAnimator.setRepeatMode(ValueAnimator.RESTART);
            spinAnimator.addUpdateListener(this);
            spinAnimator.start();
        }
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {

        animatedOffset = (Integer) animation.getAnimatedValue(); //修正animatedOffset
        invalidate();
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        final int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        if (heightMode != MeasureSpec.EXACTLY) {
            height = 320 + getPaddingTop() + getPaddingBottom();
        }

        final int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        if (widthMode != MeasureSpec.EXACTLY) {
            width = 320 + getPaddingLeft() + getPaddingRight();
        }
        setMeasuredDimension(width, height);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.needsRestart = true;
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (spinAnimator != null) {
            spinAnimator.cancel();
        }
        spinAnimator = null;
        needsRestart = true;
    }

    public void setColor(int color) {
        dotColor = color;
        if (dotPaint == null) {
            final TextPaint paint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
            paint.setAntiAlias(true);
            paint.setDither(true);
            paint.setColor(dotColor);
            paint.setStyle(Paint.Style.FILL);
            paint.setTextSize(android.util.TypedValue.applyDimension(android.util.TypedValue.COMPLEX_UNIT_DIP, textSize, getResources().getDisplayMetrics()));
            dotPaint = paint;
        }
        dotPaint.setColor(color);

    }

    public void setDecreseColor(boolean decreaseColor) {
        this.decreaseColor = decreaseColor;
    }


}
