package com.fenvarex.nativeads;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torvofen.ads.AdClickListener;
import com.torvofen.ads.AdInfo;
import com.torvofen.ads.AdResultDispatcher;
import com.torvofen.ads.CommonUtils;
import com.torvofen.ads.ConfigHolder;
import com.torvofen.ads.DeviceUtils;
import com.torvofen.ads.DragListener;
import com.torvofen.ads.FloatDragListener;
import com.torvofen.ads.FloatWindow;
import com.torvofen.ads.ImageLoaderManager;
import com.torvofen.ads.UiHelper;
import com.torvofen.ads.ViewClickHandler;

import org.json.JSONObject;

/**
 * 广告view类。
 */
public final class DraggableAdView extends AdBaseLayout {

    public String imageUrl;
    public String title;
    public String description;
    public String packageId;
    public String landingUrl;
    public String headline;
    public String sourceUrl;
    public String secondaryText;
    public String footerText;
    public double scale;
    public String htmlContent;
    public long expireTime;
    public int hip;

    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public AdInfo adInfo;
    public DragListener dragListener;       // 拖拽监听
    public boolean isDragging = false;      // 是否正在拖拽
    public float touchStartX,lastTouchY;     // 记录触摸位置
    public final float touchSlop;           // 拖拽阈值
    public ViewClickHandler clickListener;
    public boolean isClickable = false;

    public static final int NONE = 0;

    public DraggableAdView(Activity activity) {
        super(activity);
        ViewConfiguration viewConfiguration = ViewConfiguration.get(activity);
        touchSlop = viewConfiguration.getScaledTouchSlop();
    }

    /**
     * 底部下载button样式。
     */
    private GradientDrawable getDownloadViewGradientDrawable() {
        int strokeWidth = dpToPx(1);
        int cornerRadius = dpToPx(5);
        int strokeColor = Color.parseColor(CommonUtils.xorDecode(new byte[]{}, new byte[]{}));
        GradientDrawable bgDrawable = UiHelper.solidDrawable(Color.parseColor(CommonUtils.xorDecode(new byte[]{}, new byte[]{})));
        bgDrawable.setCornerRadius(cornerRadius);
        bgDrawable.setStroke(strokeWidth, strokeColor);
        return bgDrawable;
    }

    public int getHip() {
        if (hip <= 60) {
            return 60;
        }
        if (hip >= 150) {
            return 150;
        }
        return hip;
    }

    public double getScale() {
        if (scale <= 0) {
            scale = 1.0;
        }
        return scale;
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touchStartX = (int) event.getRawX();
                lastTouchY = (int) event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                boolean canDrag = Math.abs(event.getRawX() - touchStartX) >= touchSlop || Math.abs(event.getRawY() - lastTouchY) >= touchSlop;
                if (canDrag) {
                    return true;
                }
        }
        return super.onInterceptTouchEvent(event);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                isDragging = false;
                touchStartX = (int) event.getRawX();
                lastTouchY = (int) event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                float deltaX = event.getRawX() - touchStartX;
                float deltaY = event.getRawY() - lastTouchY;
                if (Math.abs(deltaX) >= touchSlop || Math.abs(deltaY) >= touchSlop) {
                    isDragging = true;
                    touchStartX = event.getRawX();
                    lastTouchY = event.getRawY();
                    if (dragListener != null) {
                        // 按拖拽距离移动浮窗
                        FloatWindow floatWindow = ((FloatDragListener) dragListener).floatWindow;
                        floatWindow.update(floatWindow.positionX = (int) (floatWindow.positionX + deltaX), floatWindow.positionY = (int) (floatWindow.positionY + deltaY), -1, -1);
                    }
                }
                break;
        }
        return isDragging || super.onTouchEvent(event);
    }

    public void setDragListener(DragListener dragListener) {
        this.dragListener = dragListener;
    }

    @Override
    public final int dpToPx(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getContext().getResources().getDisplayMetrics());
    }

    /**
     * 绑定并设置views。
     */
    public final void bindData(JSONObject json, AdInfo data) {
        this.adInfo = data;
        imageUrl = json.optString(CommonUtils.xorDecode(new byte[]{}, new byte[]{}));
        json.optString(CommonUtils.xorDecode(new byte[]{}, new byte[]{}));
        json.optString(CommonUtils.xorDecode(new byte[]{}, new byte[]{}));
        description = json.optString(CommonUtils.xorDecode(new byte[]{}, new byte[]{}));
        expireTime = json.optLong(CommonUtils.xorDecode(new byte[]{}, new byte[]{}));
        packageId = json.optString(CommonUtils.xorDecode(new byte[]{}, new byte[]{}));
        landingUrl = json.optString(CommonUtils.xorDecode(new byte[]{}, new byte[]{}));
        headline = json.optString(CommonUtils.xorDecode(new byte[]{}, new byte[]{}));
        sourceUrl = json.optString(CommonUtils.xorDecode(new byte[]{}, new byte[]{}));
        hip = json.optInt(CommonUtils.xorDecode(new byte[]{}, new byte[]{}), 80);
        scale = json.optDouble(CommonUtils.xorDecode(new byte[]{}, new byte[]{}), 1.0);
        isClickable = json.optInt(CommonUtils.xorDecode(new byte[]{}, new byte[]{}), 0) == 1;
        htmlContent = json.optString(CommonUtils.xorDecode(new byte[]{}, new byte[]{}));
        title = json.optString(CommonUtils.xorDecode(new byte[]{}, new byte[]{}));
        secondaryText = json.optString(CommonUtils.xorDecode(new byte[]{}, new byte[]{}));
        footerText = json.optString(CommonUtils.xorDecode(new byte[]{}, new byte[]{}));

        if (TextUtils.isEmpty(headline) && TextUtils.isEmpty(packageId) && TextUtils.isEmpty(landingUrl) && TextUtils.isEmpty(htmlContent) && (TextUtils.isEmpty(title) || TextUtils.isEmpty(secondaryText))) {
            if (adInfo != null) {
                CommonUtils.xorDecode(new byte[]{}, new byte[]{});
                ConfigHolder.adManager.reportEvent(adInfo.activity, adInfo.packageName, adInfo.adSlot, "", CommonUtils.xorDecode(new byte[]{}, new byte[]{}), adInfo.adTag, 3, "");
                adInfo.manager.mainHandler.post(new AdResultDispatcher(adInfo.listener, 3));
            }
            return;
        }

        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER;
        setLayoutParams(layoutParams);

        Context context = getContext();
        LinearLayout inLayout = new LinearLayout(context);
        addView(inLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        LinearLayout contentRow = new LinearLayout(context);
        contentRow.setOrientation(LinearLayout.HORIZONTAL);
        contentRow.setGravity(Gravity.CENTER);
        contentRow.setBackgroundColor(Color.TRANSPARENT);
        FrameLayout.LayoutParams contentRowParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        contentRowParams.gravity = Gravity.CENTER;
        DeviceUtils.dpToPx(context, 3);
        addView(contentRow, contentRowParams);

        if (!TextUtils.isEmpty(htmlContent)) {
            int webViewHeight = dpToPx(getHip());
            int webViewWidth = (int) (webViewHeight * getScale());
            WebView webView = CommonUtils.createWebView(context, adInfo);
            ViewGroup.LayoutParams layoutParams2 = new ViewGroup.LayoutParams(webViewWidth, webViewHeight);
            webView.setLayoutParams(layoutParams2);
            contentRow.addView(webView);
            if (htmlContent.startsWith(CommonUtils.xorDecode(new byte[]{}, new byte[]{})) ||
                    htmlContent.startsWith(CommonUtils.xorDecode(new byte[]{}, new byte[]{}))) {
                webView.loadUrl(htmlContent);
            } else {
                webView.loadDataWithBaseURL(null, htmlContent, CommonUtils.xorDecode(new byte[]{}, new byte[]{}), CommonUtils.xorDecode(new byte[]{}, new byte[]{}), null);
            }
        } else {
            int imageHeight = dpToPx(getHip());
            int imageWidth = (int) (imageHeight * getScale());
            ImageView imageView = new ImageView(context);
            LinearLayout.LayoutParams imageParams = new LinearLayout.LayoutParams(imageWidth, imageHeight);
            imageParams.gravity = Gravity.CENTER;
            imageView.setLayoutParams(imageParams);
            imageView.setBackgroundColor(Color.TRANSPARENT);
            contentRow.addView(imageView);
            ImageLoaderManager.getInstance(context).displayImage(imageView, imageUrl);

            TextView sampleView = new TextView(context);
            sampleView.setTextSize(10f);
            sampleView.setTextColor(Color.WHITE);
            sampleView.setSingleLine(true);
            sampleView.setText(CommonUtils.xorDecode(new byte[]{}, new byte[]{}));
            sampleView.setBackgroundColor(Color.argb(100, 0, 0, 0));
            FrameLayout.LayoutParams sampleParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            sampleParams.rightMargin = dpToPx(6);
            sampleParams.bottomMargin = dpToPx(3);
            sampleParams.gravity = Gravity.RIGHT | Gravity.BOTTOM;
            sampleView.setLayoutParams(sampleParams);
            addView(sampleView);
        }

        int padding = dpToPx(3);
        int btnSize = dpToPx(13);
        CloseIconView closeBtn = new CloseIconView(getContext());
        closeBtn.setPadding(padding, padding, padding, padding);
        FrameLayout.LayoutParams homeParams = new FrameLayout.LayoutParams(btnSize, btnSize);
        homeParams.rightMargin = homeParams.topMargin = dpToPx(5);
        homeParams.gravity = Gravity.TOP | Gravity.RIGHT;
        if (clickListener == null) {
            clickListener = new ViewClickHandler(this);
        }
        closeBtn.setOnClickListener(clickListener);
        addView(closeBtn, homeParams);

        if (TextUtils.isEmpty(htmlContent)) {
            AdClickListener clickListener = new AdClickListener(this);
            setOnClickListener(clickListener);
        }

        if (adInfo != null) {
            ConfigHolder.adManager.reportEvent(adInfo.activity, adInfo.packageName, adInfo.adSlot, "", CommonUtils.xorDecode(new byte[]{}, new byte[]{}), adInfo.adTag, 1, "");
            adInfo.manager.mainHandler.post(new AdResultDispatcher(adInfo.listener, 1));
        }
    }
}
