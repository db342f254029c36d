package com.fenvarex.nativeads;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.torvofen.ads.ClickCallBack;

public final class CheckableShapeView extends View {
    public int width;
    public int height;
    public int uncheckedColor;
    public int checkedColor;
    public boolean checked;
    public int centerX;
    public final Paint paint;
    public Paint.Style style;
    public final int defaultColor;

    public CheckableShapeView(Context context) {
        super(context);
        checkedColor = 0xFFFF9933;
        uncheckedColor = checkedColor;
        defaultColor = 0xFFFFFFFF;
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStrokeWidth(5);
        paint.setDither(true);
        style = Paint.Style.STROKE;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (checked) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(checkedColor);
        } else {
            paint.setColor(uncheckedColor);
            paint.setStyle(style);
        }

        final double r = centerX = width / 2;
        final double a = 36 * Math.PI / 180;
        final double b = 18 * Math.PI / 180;
        final float d = (float) ((float) (r * Math.sin(a)) / Math.cos(a));
        final float d2 = (float) (d + d * Math.sin(b));
        final float d3 = (float) (d * Math.sin(a));
        final float d4 = (float) (d * Math.sin(b));
        final float d5 = (float) (d * Math.cos(b));
        final float d6 = (float) (d * Math.cos(a));

        float h = this.height - (d3 + d5 + d5);
        h = h / 2;

        Path path = new Path();
        path.moveTo(centerX, h);
        path.lineTo(centerX - d4, h + d5); // 圆点往左
        path.lineTo(centerX - d2, h + d5);// 圆点往左 ，这里控制圆点

        path.lineTo(centerX - d2 + d6, d3 + d5 + h);
        path.lineTo(centerX - d2 + d6 - d4, d3 + d5 + d5 + h);
        path.lineTo(centerX, d5 + d5 + h);

        path.lineTo(centerX + d6, d3 + d5 + d5 + h);
        path.lineTo(centerX + d6 - d4, d3 + d5 + h);

        path.lineTo(width - (centerX - d2), h + d5);
        path.lineTo(centerX + d4, h + d5); // 圆点往右

        path.lineTo(centerX, h);
        canvas.drawPath(path, paint);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int mode = MeasureSpec.getMode(widthMeasureSpec);
        switch (mode) {
            case MeasureSpec.EXACTLY:
            case MeasureSpec.UNSPECIFIED:
                this.width = width;
                break;
            case MeasureSpec.AT_MOST: {
                this.width = 50;
            }
            break;
            default:
        }
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int modeHeight = MeasureSpec.getMode(heightMeasureSpec);
        switch (modeHeight) {
            case MeasureSpec.AT_MOST: {
                this.height = 50;
            }
            break;
            case MeasureSpec.UNSPECIFIED:
            case MeasureSpec.EXACTLY:
                this.height = height;
                break;
            default:
        }
        setMeasuredDimension(this.width, this.height);
    }

    public void setAttributes(AttributeSet attrs) {
        checkedColor = defaultColor;
    }
    public void setColor(int checkedColor) {
        this.checkedColor = checkedColor;
    }

    public void setNoChooseColor(int noChooseColor) {
        this.uncheckedColor = noChooseColor;
    }

    public void setNoChooseFill(boolean fill) {
        if (fill) {
            style = Paint.Style.FILL;
        } else {
            style = Paint.Style.STROKE;
        }
    }

    public void setIndex(int mIndex) {
    }

    public void setClickCallBack(ClickCallBack clickCallBack) {}
}
