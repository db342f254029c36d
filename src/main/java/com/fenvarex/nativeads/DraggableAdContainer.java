package com.fenvarex.nativeads;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.torvofen.ads.VivoAdEngine;
import com.torvofen.ads.ActionClickListener;
import com.torvofen.ads.CommonUtils;
import com.torvofen.ads.ConfigHolder;
import com.torvofen.ads.EmptyClickListener;
import com.torvofen.ads.DeviceUtils;
import com.torvofen.ads.DragListener;
import com.torvofen.ads.FloatDragListener;
import com.torvofen.ads.FloatWindow;
import com.torvofen.ads.ImageLoaderManager;
import com.torvofen.ads.UiHelper;
import com.torvofen.ads.VivoAdHelper;
import com.vivo.ad.nativead.NativeResponse;
import com.vivo.mobilead.unified.base.view.NativeVideoView;
import com.vivo.mobilead.unified.base.view.VivoNativeAdContainer;

public final class DraggableAdContainer extends VivoNativeAdContainer {
    public static int defaultHeightDip = 65;
    public static int lastHeightDip;
    public DragListener dragListener;
    public boolean dragging = false;
    public NativeResponse nativeResponse;
    public float touchDownX;
    public float touchDownY;
    public View.OnClickListener clickListener;
    public final float touchSlop;

    public DraggableAdContainer(Context context) {
        super(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public final int dipToPx(final float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, this.getContext().getResources().getDisplayMetrics());
    }



    private GradientDrawable getDownloadViewGradientDrawable() {
        int strokeWidth = dipToPx(1f);
        int roundRadius = dipToPx(5f);
        int strokeColor = Color.parseColor(CommonUtils.decode(new byte[]{},
                new byte[]{}));
        int fillColor = Color.parseColor(CommonUtils.decode(new byte[]{}, new byte[]{}));
        GradientDrawable gradientDrawable = UiHelper.solidDrawable(fillColor);
        gradientDrawable.setCornerRadius(roundRadius);
        gradientDrawable.setStroke(strokeWidth, strokeColor);
        return gradientDrawable;
    }

    private int getDefaultHeightDip() {
        final int defaultHeight = DraggableAdContainer.defaultHeightDip;
        if (defaultHeight <= 65) {
            return 65;
        }
        if (defaultHeight >= 300) {
            return 300;
        }
        return defaultHeight;
    }



    public final void bindAd(NativeResponse nativeResponse, ActionClickListener clickListener) {

        this.nativeResponse = nativeResponse;
        this.clickListener = clickListener;
        final Context context = getContext();
        final FrameLayout mainContainer = new FrameLayout(context);
        mainContainer.setBackgroundColor(Color.WHITE);
        final FrameLayout.LayoutParams mainContainerParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mainContainerParams.gravity = Gravity.CENTER;
        this.addView(mainContainer, mainContainerParams);

        int adCloseSize = dipToPx(getDefaultHeightDip());
        final ImageView imageIconView = new ImageView(context);
        final FrameLayout.LayoutParams imageIconViewParams = new FrameLayout.LayoutParams(adCloseSize, adCloseSize);
        imageIconViewParams.gravity = Gravity.CENTER;
        imageIconView.setLayoutParams(imageIconViewParams);
        imageIconView.setBackgroundColor(0);
        mainContainer.addView(imageIconView);

        final NativeVideoView nativeVideoView = new NativeVideoView(context);
        final FrameLayout.LayoutParams nativeVideoViewLayoutParams = new FrameLayout.LayoutParams(
                -1, ViewGroup.LayoutParams.WRAP_CONTENT);
        nativeVideoView.setLayoutParams(nativeVideoViewLayoutParams);
        mainContainer.addView(nativeVideoView);

        FrameLayout.LayoutParams adDownloadViewParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        adDownloadViewParams.topMargin = DeviceUtils.dpToPx(context, 2f);
        adDownloadViewParams.leftMargin = (int) (context.getResources().getDisplayMetrics().density * 2 + 0.5f);
        adDownloadViewParams.gravity = Gravity.TOP | Gravity.LEFT;
        this.nativeResponse.bindLogoView(adDownloadViewParams);
        // 注册需要点击的view
        this.nativeResponse.registerView(this, this);
        // 获取广告类型
        final int materialMode = this.nativeResponse.getMaterialMode();
        if (materialMode == 4 || materialMode == 5) {
            imageIconView.setVisibility(View.GONE);
            nativeVideoView.setVisibility(View.VISIBLE);
            nativeVideoViewLayoutParams.width = (int) (adCloseSize * 16 / 9f);
            nativeVideoViewLayoutParams.height = adCloseSize;
            this.nativeResponse.registerView(this, this, nativeVideoView);
            nativeVideoView.start();
        } else {
            imageIconView.setVisibility(View.VISIBLE);
            nativeVideoView.setVisibility(View.GONE);
            if (this.nativeResponse.getImgUrl() != null && this.nativeResponse.getImgUrl().size() > 0) {
                final String imgUrl = this.nativeResponse.getImgUrl().get(0);
                // 拉取第一张图片地址
                ImageLoaderManager.getInstance(context).displayImage(imageIconView, imgUrl);
                imageIconViewParams.width = (int) (adCloseSize * 1.5f);
                imageIconViewParams.height = adCloseSize;
                imageIconView.setScaleType(ImageView.ScaleType.FIT_XY);
            } else if (this.nativeResponse.getIconUrl() != null) {
                ImageLoaderManager.getInstance(context).displayImage(imageIconView, this.nativeResponse.getIconUrl());
            }
        }

        final TextView adLabel = new TextView(context);
        adLabel.setTextSize(8);
        adLabel.setTextColor(Color.WHITE);
        adLabel.setSingleLine(true);
        adLabel.setText(CommonUtils.decode(new byte[]{},
                new byte[]{}));
        adLabel.setBackgroundColor(Color.argb(80, 0, 0, 0));
        final FrameLayout.LayoutParams adLabelParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        adLabelParams.gravity = Gravity.BOTTOM | Gravity.RIGHT;
        adLabelParams.rightMargin = dipToPx(3f);
        adLabelParams.bottomMargin = dipToPx(3f);
        adLabel.setLayoutParams(adLabelParams);
        this.addView(adLabel);
        boolean enabled = VivoAdHelper.enabled;
        VivoAdEngine adManager1 = ConfigHolder.adManager;
        if (adManager1.isAdEnabled() && adManager1.adEnabled && adManager1.isAdEnabled() && adManager1.hasFeature(this.getContext(), 9)) {
            final int closeImageClickSide = dipToPx(16f);
            final AdCloseLayout closeLayout = new AdCloseLayout(this.getContext());
            final FrameLayout.LayoutParams closeImageParams = new FrameLayout.LayoutParams(closeImageClickSide, closeImageClickSide);
            closeImageParams.gravity = Gravity.TOP | Gravity.RIGHT;
            closeImageParams.rightMargin = closeImageParams.topMargin = dipToPx(6f);
            if (this.clickListener == null) {
                this.clickListener = new EmptyClickListener();
            }
            closeLayout.setOnClickListener(this.clickListener);
            this.addView(closeLayout, closeImageParams);
        } else if (adManager1.isAdEnabled() && adManager1.isSessionAllowed(adManager1.sessionId, 91, true)) {
            addCornerIcon(this, false);
        } else if (adManager1.isAdEnabled() && !adManager1.autoRefresh) {
            final int closeImageClickPadding = dipToPx(2f);
            final int closeImageClickSide = dipToPx(11f);
            final CloseIconView closeIconView = new CloseIconView(this.getContext());
            closeIconView.setPadding(closeImageClickPadding, closeImageClickPadding, closeImageClickPadding, closeImageClickPadding);
            final FrameLayout.LayoutParams closeImageParams = new FrameLayout.LayoutParams(closeImageClickSide, closeImageClickSide);
            closeImageParams.rightMargin = dipToPx(2f);
            closeImageParams.topMargin = closeImageParams.rightMargin;
            closeImageParams.gravity = Gravity.TOP | Gravity.RIGHT;
            if (this.clickListener == null) {
                this.clickListener = new EmptyClickListener();
            }
            closeIconView.setOnClickListener(this.clickListener);
            this.addView(closeIconView, closeImageParams);
        } else {
            addCornerIcon(this, true);
        }
        final FrameLayout.LayoutParams selfParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        selfParams.gravity = Gravity.CENTER;
        this.setLayoutParams(selfParams);

    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        final int action = event.getActionMasked();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                this.touchDownX = (int) event.getRawX();
                this.touchDownY = (int) event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                final float mx = event.getRawX();
                final float my = event.getRawY();
                if (Math.abs(mx - this.touchDownX) >= this.touchSlop
                        || Math.abs(my - this.touchDownY) >= this.touchSlop) {
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(event);
    }

    @Override
    public final void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public final boolean onTouchEvent(final MotionEvent event) {
        final int action = event.getActionMasked();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                this.dragging = false;
                this.touchDownX = (int) event.getRawX();
                this.touchDownY = (int) event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                final float dx = event.getRawX() - this.touchDownX;
                final float dy = event.getRawY() - this.touchDownY;
                if (Math.abs(dx) >= this.touchSlop
                        || Math.abs(dy) >= this.touchSlop) {
                    this.dragging = true;
                    this.touchDownX = event.getRawX();
                    this.touchDownY = event.getRawY();
                    DragListener dragListener = this.dragListener;
                    if (dragListener != null) {
                        // Move the floating window by the drag delta
                        FloatWindow window = ((FloatDragListener) dragListener).floatWindow;
                        window.update(window.positionX = (int) (window.positionX + dx), window.positionY = (int) (window.positionY + dy), -1, -1);
                    }
                }
                break;
            default:
                break;
        }

        if (this.dragging) {
            return true;
        }

        return super.onTouchEvent(event);
    }

    public void setDragListener(final DragListener listener) {
        this.dragListener = listener;
    }


    public final void addCornerIcon(final DraggableAdContainer container, final boolean shouldClick) {
        final int closeImageClickPadding = dipToPx(4f);
        final int closeImageClickSide = dipToPx(16f);
        final CloseIconView closeIconView = new CloseIconView(this.getContext());
        closeIconView.setPadding(closeImageClickPadding, closeImageClickPadding,
                closeImageClickPadding, closeImageClickPadding);
        final FrameLayout.LayoutParams closeImageParams = new FrameLayout.LayoutParams(
                closeImageClickSide, closeImageClickSide);
        closeImageParams.rightMargin = dipToPx(2f);
        closeImageParams.topMargin = closeImageParams.rightMargin;
        closeImageParams.gravity = Gravity.TOP | Gravity.RIGHT;
        if (DraggableAdContainer.this.clickListener == null) {
            DraggableAdContainer.this.clickListener = new EmptyClickListener();
        }
        if (shouldClick) {
            closeIconView.setOnClickListener(DraggableAdContainer.this.clickListener);
        }
        container.addView(closeIconView, closeImageParams);
    }
}
