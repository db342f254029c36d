/*
 * Stand-in for the outside text-document value of package com.bytedance.adsdk.lottie.z (named f_2 here,
 * because that package already has a sub-package f). It holds what TextDocumentParser read.
 */
package com.bytedance.adsdk.lottie.z;

import android.graphics.PointF;

public class f_2 {
    public final String text;
    public final String fontFamily;
    public final float size;
    public final u justification;
    public final int tracking;
    public final float lineHeight;
    public final float lineShift;
    public final int color;
    public final int strokeColor;
    public final float strokeWidth;
    public final boolean strokeOverFill;
    public final PointF position;
    public final PointF boxSize;

    public f_2(String text, String fontFamily, float size, u justification, int tracking, float lineHeight,
               float lineShift, int color, int strokeColor, float strokeWidth, boolean strokeOverFill,
               PointF position, PointF boxSize) {
        this.text = text;
        this.fontFamily = fontFamily;
        this.size = size;
        this.justification = justification;
        this.tracking = tracking;
        this.lineHeight = lineHeight;
        this.lineShift = lineShift;
        this.color = color;
        this.strokeColor = strokeColor;
        this.strokeWidth = strokeWidth;
        this.strokeOverFill = strokeOverFill;
        this.position = position;
        this.boxSize = boxSize;
    }

    public enum u {
        LEFT, RIGHT, CENTER
    }
}
