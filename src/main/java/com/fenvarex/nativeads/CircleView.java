package com.fenvarex.nativeads;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.View;

import com.torvofen.ads.CommonUtils;

public final class CircleView extends View {
    public final int circleColor;
    public final Paint paint;

    public CircleView(Context context) {
        super(context);
        float dp = 1f;
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
        this.circleColor = Color.parseColor(CommonUtils.decode(new byte[]{},
                new byte[]{}));
        paint = new Paint();
        paint.setAntiAlias(true);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int width = getWidth();
        int height = getHeight();

        // 设置画笔颜色和样式
        paint.setColor(circleColor);
        paint.setStyle(Paint.Style.FILL);
        paint.setAlpha(255);
        int r = 0;
        if (width > height) {
            r = height / 2;
        } else {
            r = width / 2;
        }
        // 绘制实心圆
        canvas.drawCircle(width / 2, height / 2, r, paint);
    }
}
