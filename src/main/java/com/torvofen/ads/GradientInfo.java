package com.torvofen.ads;

import android.graphics.drawable.GradientDrawable;

// A parsed "linear-gradient(...)": direction, colours and their stop positions (0..1)
public class GradientInfo {
    public GradientDrawable.Orientation orientation;
    public int[] colors;
    public float[] positions;
}
