package com.fenvarex.nativeads;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torvofen.ads.ActionClickListener;
import com.torvofen.ads.VivoAdEngine;
import com.torvofen.ads.ConfigHolder;
import com.torvofen.ads.CommonUtils;
import com.torvofen.ads.DeviceUtils;
import com.torvofen.ads.EmptyClickListener;
import com.torvofen.ads.ImageLoaderManager;
import com.torvofen.ads.UiHelper;
import com.torvofen.ads.VivoAdHelper;
import com.vivo.ad.nativead.NativeResponse;
import com.vivo.mobilead.unified.base.view.NativeVideoView;
import com.vivo.mobilead.unified.base.view.VivoNativeAdContainer;

public final class NativeInterstitialView extends FrameLayout {
    public VivoNativeAdContainer adContainer;
    public NativeResponse nativeResponse;
    public ObjectAnimator animator;
    public boolean landscape = false;
    public View.OnClickListener clickListener;

    public NativeInterstitialView(Context context) {
        super(context);
    }

    public final void bind(NativeResponse response, ActionClickListener listener) {
        nativeResponse = response;
        this.clickListener = listener;
        int orientation = getContext().getResources().getConfiguration().orientation;
        landscape = orientation == Configuration.ORIENTATION_LANDSCAPE;
        Context context = getContext();
        int padding = DeviceUtils.dpToPx(context, 10f);
        //空图模式
        boolean emptyImageMode = (nativeResponse.getImgUrl() == null
                || nativeResponse.getImgUrl().size() <= 0)
                && !TextUtils.isEmpty(nativeResponse.getIconUrl());
        int margin = (int) (50 * context.getResources().getDisplayMetrics().density + 0.5f);
        int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        int screenHeight = context.getResources().getDisplayMetrics().heightPixels;
        int mediaWidth = Math.min(screenWidth, screenHeight) - dpToPx(30);
        adContainer = new VivoNativeAdContainer(context);
        LayoutParams adParams = new LayoutParams(WRAP_CONTENT, WRAP_CONTENT);
        adParams.gravity = Gravity.CENTER;
        addView(adContainer, adParams);

        LinearLayout contentLayout = new LinearLayout(context);
        contentLayout.setOrientation(LinearLayout.VERTICAL);
        contentLayout.setGravity(Gravity.CENTER_VERTICAL);
        contentLayout.setBackgroundColor(Color.WHITE);
        LayoutParams contentParams = new LayoutParams(-2,
                WRAP_CONTENT);
        if (landscape) {
            contentParams.setMargins(padding, padding, padding, padding);
        }
        contentParams.gravity = Gravity.CENTER;
        adContainer.addView(contentLayout, contentParams);

        FrameLayout mediaLayout = new FrameLayout(getContext());
        LinearLayout.LayoutParams mediaLp = new LinearLayout.LayoutParams(MATCH_PARENT,
                WRAP_CONTENT);
        mediaLp.weight = 1;
        mediaLayout.setLayoutParams(mediaLp);
        mediaLp.gravity = Gravity.CENTER_HORIZONTAL;
        contentLayout.addView(mediaLayout);

        ImageView imageView = new ImageView(context);
        LayoutParams imageParams = new LayoutParams(MATCH_PARENT,
                WRAP_CONTENT);
        imageParams.gravity = Gravity.CENTER;
        imageView.setLayoutParams(imageParams);
        imageView.setBackgroundColor(Color.TRANSPARENT);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        imageView.setAdjustViewBounds(true);
        mediaLayout.addView(imageView);

        NativeVideoView videoView = new NativeVideoView(context);
        videoView.setLayoutParams(new LayoutParams(MATCH_PARENT, WRAP_CONTENT));
        mediaLayout.addView(videoView);

        int materialMode = nativeResponse.getMaterialMode();
        if (materialMode == 4 || materialMode == 5) {
            nativeResponse.registerView(adContainer, adContainer, videoView);
        } else {
            nativeResponse.registerView(adContainer, adContainer);
        }

        if (materialMode != 4 && materialMode != 5) {
            imageView.setVisibility(VISIBLE);
            videoView.setVisibility(GONE);
            if (nativeResponse.getImgUrl() != null && nativeResponse.getImgUrl().size() > 0) {
                ImageLoaderManager.getInstance(context)
                        .displayImage(imageView, nativeResponse.getImgUrl().get(0));
                float ratio = 4.f / 3.f;
                if (materialMode == 2 || materialMode == 4) {
                    ratio = 3.f / 2.f;
                } else if (materialMode == 5 || materialMode == 6) {
                    ratio = 2.f / 3.f;
                }

                if (landscape) {
                    mediaLp.width = (int) (mediaWidth * ratio);
                    mediaLp.height = mediaWidth;
                } else {
                    mediaLp.width = mediaWidth;
                    mediaLp.height = (int) (mediaWidth / ratio);
                }
            } else {
                if (nativeResponse.getIconUrl() != null) {
                    ImageLoaderManager.getInstance(context)
                            .displayImage(imageView, nativeResponse.getIconUrl());
                    mediaLp.width = mediaWidth;
                    mediaLp.height = mediaWidth;
                }
            }
        } else {
            imageView.setVisibility(GONE);
            videoView.setVisibility(VISIBLE);
            if (landscape) {
                mediaLp.width = (int) (mediaWidth * 16f / 9f);
                mediaLp.height = mediaWidth;
            } else {
                mediaLp.width = mediaWidth;
                mediaLp.height = (int) (mediaWidth * 9f / 16f);
            }
            videoView.start();
        }

        //创建底部的标题和按钮栏
        LinearLayout buttonLayout = new LinearLayout(context);
        buttonLayout.setOrientation(LinearLayout.VERTICAL);
        buttonLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        buttonLayout.setBackgroundColor(Color.TRANSPARENT);
        LinearLayout.LayoutParams buttonLayoutParams = new LinearLayout.LayoutParams(MATCH_PARENT,
                WRAP_CONTENT);
        buttonLayoutParams.setMargins(0, dpToPx(10), 0, dpToPx(10));
        contentLayout.addView(buttonLayout, buttonLayoutParams);

        // 显示icon
        if (!emptyImageMode) {
            boolean smallScreen = DeviceUtils.getScreenHeightDp(context) < 360;
            ImageView iconImageView = new ImageView(context);
            LinearLayout.LayoutParams iparams = new LinearLayout.LayoutParams((int) dpToPx(smallScreen ? 70 : 100),
                    (int) dpToPx(smallScreen ? 70 : 100));
            iconImageView.setLayoutParams(iparams);
            iconImageView.setBackgroundColor(Color.TRANSPARENT);
            buttonLayout.addView(iconImageView);
            if (!TextUtils.isEmpty(nativeResponse.getIconUrl())) {
                ImageLoaderManager.getInstance(context)
                        .displayImage(iconImageView, nativeResponse.getIconUrl());
            } else if (nativeResponse.getImgUrl() != null && nativeResponse.getImgUrl().size() > 0) {
                ImageLoaderManager.getInstance(context)
                        .displayImage(iconImageView, nativeResponse.getImgUrl().get(0));
            }
        }

        LinearLayout buttonParent = new LinearLayout(context);
        buttonParent.setOrientation(LinearLayout.VERTICAL);
        LinearLayout.LayoutParams bplp = new LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT);
        bplp.setMargins(dpToPx(10), 0, dpToPx(5), 0);
        bplp.weight = 1;
        buttonLayout.addView(buttonParent, bplp);

        String title = nativeResponse.getDesc();
        if (TextUtils.isEmpty(title)) {
            title = nativeResponse.getTitle();
        }
        TextView titleView = new TextView(context);
        titleView.setTextSize(18);
        titleView.setTextColor(Color.BLACK);
        titleView.setText(title);
        LinearLayout.LayoutParams tlp = new LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT);
        titleView.setLayoutParams(tlp);
        tlp.topMargin = padding;
        tlp.gravity = Gravity.CENTER;
        buttonParent.addView(titleView);

        String description = CommonUtils.xorDecode(new byte[]{}, new byte[]{});
        TextView descriptionView = new TextView(context);
        descriptionView.setTextSize(10);
        descriptionView.setTextColor(Color.WHITE);
        descriptionView.setSingleLine(true);
        descriptionView.setText(description);
        descriptionView.setBackgroundColor(Color.BLACK);
        descriptionView.getBackground().setAlpha((int) (60));
        FrameLayout.LayoutParams dslp = new FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT);
        dslp.gravity = Gravity.BOTTOM | Gravity.RIGHT;
        mediaLayout.addView(descriptionView, dslp);

        //插入按钮
        String button = CommonUtils.xorDecode(new byte[]{}, new byte[]{});
        if (nativeResponse.getAdType() == 2) {
            if (nativeResponse.getAPPStatus() == 0) {
                button = CommonUtils.xorDecode(new byte[]{}, new byte[]{});
            }
        }
        TextView buttonView = new TextView(context);
        buttonView.setTextSize(18);
        buttonView.setTextColor(Color.WHITE);
        buttonView.setSingleLine(true);
        buttonView.setGravity(Gravity.CENTER);
        buttonView.setTypeface(Typeface.DEFAULT_BOLD);
        int vPadding = dpToPx(5);
        buttonView.setPadding(vPadding, vPadding, vPadding, vPadding);
        if (TextUtils.isEmpty(button)) {
            buttonView.setVisibility(GONE);
        } else {
            buttonView.setText(button);
        }
        buttonView.setBackground(getDownloadViewGradientDrawable());
        LinearLayout.LayoutParams btnlp = new LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT);
        btnlp.topMargin = padding;
        btnlp.leftMargin = margin;
        btnlp.rightMargin = margin;
        if (landscape) {
            btnlp.bottomMargin = padding;
        } else {
            btnlp.bottomMargin = margin;
        }
        buttonView.setLayoutParams(btnlp);
        contentLayout.addView(buttonView);
        animator = CommonUtils.createShakeAnimator(buttonView);
        animator.setRepeatCount(100);

        LayoutParams logoLayoutParams = new LayoutParams(-2,
                WRAP_CONTENT);
        int d = 5;
        logoLayoutParams.topMargin = (int) (d * getContext().getResources().getDisplayMetrics().density + 0.5f);
        logoLayoutParams.leftMargin = (int) (d * getContext().getResources().getDisplayMetrics().density + 0.5f);

        logoLayoutParams.gravity = Gravity.TOP | Gravity.LEFT;

        nativeResponse.bindLogoView(logoLayoutParams);

        boolean enabled = VivoAdHelper.enabled;
        VivoAdEngine adManager = ConfigHolder.adManager;
        if (adManager.isAdEnabled()
                && adManager.placementEnabled
                && adManager.isAdEnabled()
                && adManager.isTimerAllow(getContext(), 3)) {

            ViewGroup container = adContainer;
            int size = dpToPx(16);
            AdCloseLayout closeView = new AdCloseLayout(getContext());
            LayoutParams closeParams = new LayoutParams(size, size);
            closeParams.gravity = Gravity.RIGHT | Gravity.TOP;
            closeParams.topMargin = closeParams.rightMargin = dpToPx(6);
            if (clickListener == null) {
                clickListener = new EmptyClickListener();
            }
            closeView.setOnClickListener(clickListener);
            container.addView(closeView, closeParams);
        } else if (adManager.isAdEnabled()
                && adManager.isTimesActive(adManager.showCounts, 3, true)) {
            addCloseView(adContainer, false);
        } else {
            if (adManager.isAdEnabled()
                    && !adManager.refresh) {
                ViewGroup container = adContainer;
                int padding4 = dpToPx(3);
                int size = dpToPx(11);
                CloseIconView closeIconView = new CloseIconView(getContext());
                closeIconView.setPadding(padding4, padding4, padding4, padding4);
                LayoutParams closeParams = new LayoutParams(size, size);
                closeParams.gravity = Gravity.RIGHT | Gravity.TOP;
                closeParams.topMargin = closeParams.rightMargin = dpToPx(6);
                if (clickListener == null) {
                    clickListener = new EmptyClickListener();
                }
                closeIconView.setOnClickListener(clickListener);
                container.addView(closeIconView, closeParams);
            } else {
                addCloseView(adContainer, true);
            }
        }
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!landscape) {
            if (animator != null) {
                animator.start();
            }
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (animator != null) {
            animator.cancel();
        }
    }

    private GradientDrawable getDownloadViewGradientDrawable() {
        int strokeWidth = dpToPx(1);
        int roundRadius = dpToPx(20);

        int strokeColor = Color.parseColor(CommonUtils.xorDecode(new byte[]{}, new byte[]{}));
        int fillColor = Color.parseColor(CommonUtils.xorDecode(new byte[]{}, new byte[]{}));

        GradientDrawable gradientDrawable = UiHelper.solidDrawable(fillColor);
        gradientDrawable.setCornerRadius(roundRadius);
        gradientDrawable.setCornerRadii(
                new float[]{roundRadius, roundRadius, roundRadius, roundRadius, roundRadius,
                        roundRadius, roundRadius, roundRadius});
        gradientDrawable.setStroke(strokeWidth, strokeColor);
        return gradientDrawable;
    }

    public final int dpToPx(float value) {
        DisplayMetrics m = getContext().getResources().getDisplayMetrics();
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, m);
    }

    public final void addCloseView(VivoNativeAdContainer container, boolean needCallback) {
        int padding = dpToPx(4);
        int size = dpToPx(16);
        CloseIconView closeIconView = new CloseIconView(getContext());
        closeIconView.setPadding(padding, padding, padding, padding);
        LayoutParams closeParams = new LayoutParams(size, size);
        closeParams.gravity = Gravity.RIGHT | Gravity.TOP;
        closeParams.topMargin = closeParams.rightMargin = dpToPx(6);
        if (clickListener == null) {
            clickListener = new EmptyClickListener();
        }
        if (needCallback) {
            closeIconView.setOnClickListener(clickListener);
        }
        container.addView(closeIconView, closeParams);
    }
}
