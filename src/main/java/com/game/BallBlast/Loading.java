package com.game.BallBlast;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.gamers.glkb.mi.StringFog;
import com.unity3d.player.UnityPlayer;

import java.lang.reflect.Field;
import java.util.Objects;

public class Loading {
    @SuppressLint("StaticFieldLeak")
    private static Loading instance;
    private final Handler handler;
    private final Runnable delayTask;
    private static final Object LOCKER = new Object();
    private UnityPlayer mUnityPlayer;
    private FrameLayout loadingView;

    public Loading() {
        handler = new Handler(Looper.getMainLooper());
        delayTask = new Runnable() {
            @Override
            public void run() {
                hideLoadingView(true);
            }
        };
        Class base = UnityPlayer.currentActivity.getClass();
        try {
            // Walk up to the activity class that holds the UnityPlayer field
            while (base != null && !base.getName().equals(StringFog.decrypt(""))) {
                base = base.getSuperclass();
            }
            if (base == null) {
                return;
            }
            Field field = base.getDeclaredField(StringFog.decrypt(""));
            field.setAccessible(true);
            mUnityPlayer = (UnityPlayer) field.get(UnityPlayer.currentActivity);
        } catch (NoSuchFieldException | IllegalAccessException ignored) {
        }
    }

    private void createLoadingView() {
        mUnityPlayer.pause();
        loadingView = new FrameLayout(UnityPlayer.currentActivity);
        loadingView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        loadingView.setBackgroundColor(UnityPlayer.currentActivity.getResources().getColor(android.R.color.transparent));
        ProgressBar bar = new ProgressBar(UnityPlayer.currentActivity, null, android.R.attr.progressBarStyle);
        bar.setIndeterminate(true);

        int id = UnityPlayer.currentActivity.getResources().getIdentifier(StringFog.decrypt("") , StringFog.decrypt(""), UnityPlayer.currentActivity.getPackageName());

        if (id > 0) {
            Drawable barDrawable = UnityPlayer.currentActivity.getResources().getDrawable(id);
            bar.setIndeterminateDrawable(barDrawable);
        }
        FrameLayout.LayoutParams barParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        barParams.gravity = Gravity.CENTER;
        bar.setLayoutParams(barParams);
        loadingView.addView(bar);
        TextView textView = new TextView(UnityPlayer.currentActivity);
        textView.setText(StringFog.decrypt(""));
        textView.setTextColor(UnityPlayer.currentActivity.getResources().getColor(android.R.color.white));
        textView.setTextSize(18);
        FrameLayout.LayoutParams textParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        textParams.gravity = Gravity.CENTER;
        textParams.setMargins(0, 80, 0, 0); // 设置 TextView 的外边距
        textView.setLayoutParams(textParams);
        loadingView.addView(textView);
        loadingView.setClickable(true);
        decorView().addView(loadingView);
        loadingView.setVisibility(View.VISIBLE);
    }

    private ViewGroup decorView() {
        return (ViewGroup) UnityPlayer.currentActivity.getWindow().getDecorView();
    }

    public static Loading getInstance() {
        if (Objects.isNull(instance)) {
            synchronized (LOCKER) {
                if (Objects.isNull(instance)) {
                    instance = new Loading();
                }
            }
        }
        return instance;
    }

    private synchronized void hideLoadingView(boolean isResume) {
        if (loadingView == null) {
            return;
        }
        loadingView.setVisibility(View.GONE);
        if (mUnityPlayer != null) {
            if (isResume) {
                mUnityPlayer.resume();
            }
            decorView().removeView(loadingView);
        }
        loadingView = null;
    }

    public void hide() {
        hide(true);
    }

    public boolean observe() {
        final ViewGroup rootView = (ViewGroup) UnityPlayer.currentActivity.getWindow().getDecorView();
        if (rootView == null) {
            return false;
        }
        rootView.setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
            @Override
            public void onChildViewAdded(View parent, View child) {
                StringFog.decrypt("");
                String msg = StringFog.decrypt("") + child.getClass();
                rootView.setOnHierarchyChangeListener(null);
                hide(true);
            }

            @Override
            public void onChildViewRemoved(View parent, View child) {
                StringFog.decrypt("");
                String msg = StringFog.decrypt("") + child.getClass();
            }
        });
        return true;
    }

    public Loading show() {
        if (mUnityPlayer == null) {
            return this;
        }
        if (loadingView != null) {
            UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    hideLoadingView(false);
                    createLoadingView();
                }
            });
            return this;
        }
        UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                hideLoadingView(false);
                createLoadingView();
            }
        });
        timeout(5000);
        return this;
    }

    public Loading timeout(int milliSecond) {
        handler.removeCallbacks(delayTask);
        handler.postDelayed(delayTask, milliSecond);
        return this;
    }

    public void hide(final boolean isResume) {
        handler.removeCallbacks(delayTask);
        UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                hideLoadingView(isResume);
            }
        });
    }
}
