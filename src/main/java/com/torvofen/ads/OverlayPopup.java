package com.torvofen.ads;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

public final class OverlayPopup extends PopupWindow {

    public static OverlayPopup sInstance;

    public final Activity activity;
    public final int gravity;
    public final long durationMillis;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final DismissRunnable dismissRunnable = new DismissRunnable(this);
    public final LifecycleCallbacks lifecycleCallbacks = new LifecycleCallbacks(this);

    public FrameLayout container;

    public OverlayPopup(Activity activity, long durationMillis) {
        super(activity);
        this.activity = activity;
        this.gravity = 17;  // Gravity.CENTER
        this.durationMillis = durationMillis;
        setFocusable(false);
        setWidth(-2);
        setHeight(-2);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public static void dismissCurrent() {
        OverlayPopup popup = sInstance;
        if (popup != null) {
            popup.dismissAndUnregister();
            sInstance = null;
        }
    }

    public final void dismissAndUnregister() {
        super.dismiss();
        try {
            handler.removeCallbacks(dismissRunnable);
            activity.getApplication().unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
        } catch (Throwable ignored) {
        }
        View contentView = getContentView();
        if (contentView != null) {
            try {
                ViewParent parent = contentView.getParent();
                if (parent != null && parent instanceof ViewGroup) {
                    ((ViewGroup) parent).removeView(contentView);
                }
            } catch (Throwable ignored) {
            }
        }
    }

    @Override
    public final void dismiss() {
    }

    public final void show(FrameLayout layout) {
        this.container = new FrameLayout(activity);
        this.container.setBackgroundColor(Color.TRANSPARENT);
        android.widget.FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-2, -2);
        params.gravity = Gravity.CENTER;
        this.container.setLayoutParams(params);
        this.container.addView(layout);

        setContentView(this.container);
        showAtLocation(activity.getWindow().getDecorView(), this.gravity, 0, 0);
        activity.getApplication().registerActivityLifecycleCallbacks(this.lifecycleCallbacks);
        if (this.durationMillis > 0) {
            this.handler.postDelayed(this.dismissRunnable, this.durationMillis);
        }
    }
}
