package com.torvofen.ads;

import android.content.Context;
import android.view.View;

// A blurred image: the view showing it and how strongly the image and its background are blurred
public class BlurTarget {
    public Context context;
    public View imageView;
    public float blurRadius;
    public float backgroundRadius;
    public boolean blurBackground;
}
