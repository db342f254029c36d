/*
 * Stand-in for the bytedance template SDK's progress-bar view (com.bytedance.adsdk.ugeno.widget.progressbar.UGProgressBar):
 * a plain view that keeps what its widget sets on it.
 */
package com.bytedance.adsdk.ugeno.widget.progressbar;

import android.content.Context;
import android.view.View;

public class UGProgressBar extends View {
    public Object ڱ;
    public String text;
    public int progressBgColor;
    public int progressColor;
    public int textColor;

    public UGProgressBar(Context context) {
        super(context);
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setProgressBgColor(int color) {
        this.progressBgColor = color;
    }

    public void setProgressColor(int color) {
        this.progressColor = color;
    }

    public void setTextColor(int color) {
        this.textColor = color;
    }
}
