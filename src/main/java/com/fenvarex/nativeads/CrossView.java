package com.fenvarex.nativeads;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.View;

public final class CrossView extends View {
    public final Paint paint;
    public final int strokeWidth;
    public final int color;

    public CrossView(final Context context) {
        super(context);
        this.strokeWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1.0f,
                context.getResources().getDisplayMetrics());
        this.color = Color.BLACK;
        this.paint = new Paint();
        this.paint.setAntiAlias(true);
    }

    @Override
    public final void onDraw(final Canvas canvas) {
        super.onDraw(canvas);
        int viewWidth = this.getWidth();
        int viewHeight = this.getHeight();
        this.paint.setColor(this.color);
        this.paint.setAlpha(255);
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setStrokeWidth(this.strokeWidth);
        canvas.drawLine(this.getPaddingLeft(), this.getPaddingTop(),
                viewWidth - this.getPaddingRight(), viewHeight - this.getPaddingBottom(), this.paint);
        canvas.drawLine(viewWidth - this.getPaddingRight(), this.getPaddingTop(),
                this.getPaddingLeft(), viewHeight - this.getPaddingBottom(), this.paint);
    }
}
