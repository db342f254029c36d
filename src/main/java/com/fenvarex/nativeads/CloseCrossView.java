package com.fenvarex.nativeads;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;

import com.torvofen.ads.CommonUtils;

public final class CloseCrossView extends View {
   public final int arrowStyle;
   public int viewWidth;
   public int viewHeight;
   public Path path;
   public final Paint strokePaint;
   public final Paint fillPaint;
   public float armLength;
   public float offsetX;
   public final float strokeWidth;

   public CloseCrossView(Context context) {
      super(context);

      //设置为3
      float strokeWidthDp = 3;
      float scale = context.getResources().getDisplayMetrics().density;
      strokeWidth = (int) ((strokeWidthDp * scale) + 0.5F);
      //样式为2
      arrowStyle = 2;

      strokePaint = new Paint();
      strokePaint.setColor(Color.WHITE);
      strokePaint.setStyle(Paint.Style.STROKE);
      strokePaint.setAntiAlias(true);
      strokePaint.setStrokeWidth(strokeWidth);
      strokePaint.setStrokeJoin(Paint.Join.ROUND);

      fillPaint = new Paint();
      fillPaint.setAntiAlias(true);
   }

   @Override
   public final void onDraw(Canvas canvas) {
      super.onDraw(canvas);

      int width = getWidth();
      int height = getHeight();

      String s = CommonUtils.decode(new byte[]{}, new byte[]{});
      fillPaint.setColor(Color.parseColor(s));
      fillPaint.setStyle(Paint.Style.FILL);
      fillPaint.setAlpha(255);

      int r = width > height ? height / 2 : width / 2;
      canvas.drawCircle(width / 2, height / 2, r, fillPaint);

      canvas.translate(viewWidth / 1.3f - offsetX, viewHeight / 2);
      canvas.rotate(225.0F);
      if (path == null) {
         path = new Path();
      }

      path.reset();
      path.lineTo(0.0F, -armLength - (strokeWidth / 2));
      path.moveTo(0.0F, 0.0F);
      path.lineTo(armLength, 0.0F);
      if (arrowStyle == 1) {
         path.moveTo(0.0F, 0.0F);
         path.lineTo(armLength, -armLength);
      }

      path.close();
      canvas.drawPath(path, strokePaint);
   }

   @Override
   public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      super.onMeasure(widthMeasureSpec, heightMeasureSpec);

      int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
      int widthSpecSize = MeasureSpec.getSize(widthMeasureSpec);
      int width;
      if (widthSpecMode == MeasureSpec.EXACTLY) {
         width = widthSpecSize;
      } else if (widthSpecMode == MeasureSpec.AT_MOST) {
         width = Math.min(50, widthSpecSize);
      } else {
         width = 50;
      }

      int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);
      int heightSpecSize = MeasureSpec.getSize(heightMeasureSpec);
      int height;
      if (heightSpecMode == MeasureSpec.EXACTLY) {
         height = heightSpecSize;
      } else if (heightSpecMode == MeasureSpec.AT_MOST) {
         height = Math.min(50, heightSpecSize);
      } else {
         height = 50;
      }

      setMeasuredDimension(width, height);
   }

   @Override
   public final void onSizeChanged(int newWidth, int newHeight, int oldWidth, int oldHeight) {
      super.onSizeChanged(newWidth, newHeight, oldWidth, oldHeight);

      viewWidth = newWidth;
      viewHeight = newHeight;

      float radius = Math.min(newWidth, newHeight) / 2.0F;

      if (arrowStyle == 1) {
         offsetX = radius / 3.0F;
      } else if (arrowStyle == 2) {
         offsetX = radius / 4.0F;
      }

      armLength = radius * 0.63F;
   }
}
