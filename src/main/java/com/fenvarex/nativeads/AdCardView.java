package com.fenvarex.nativeads;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torvofen.ads.AdEventReporter;
import com.torvofen.ads.AdSession;
import com.torvofen.ads.AdResultDispatcher;
import com.torvofen.ads.CloseClickListener;
import com.torvofen.ads.CommonUtils;
import com.torvofen.ads.ConfigHolder;
import com.torvofen.ads.DeviceUtils;
import com.torvofen.ads.ImageLoaderManager;
import com.torvofen.ads.PostClickListener;
import com.torvofen.ads.UiHelper;

import org.json.JSONObject;

public final class AdCardView extends AdBaseLayout {
    public static final int defaultType = 0;
    public double scale;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public String extraInfo;
    public AdEventReporter adInfo;
    public String appName;
    public String clickUrl;
    public String coverUrl;
    public String deepLink;
    public String description;
    public long expireTime;
    public String iconUrl;
    public String logoUrl;
    public String mediaUrl;
    public String sourceId;
    public String title;
    public String landingUrl;
    public int hipHeight;
    public boolean isDirectDownload = false;

    public AdCardView(Activity context) {
        super(context);
    }

    private GradientDrawable getDownloadViewGradientDrawable() {
        int lineWidth = dpToPx(1f);// 边线宽度为1

        int cornerRadius = dpToPx(5f); // 5dp 圆角半径
        int defColor = Color.parseColor(CommonUtils.decode(new byte[]{},
                new byte[]{}));
        int interiorColor = Color.parseColor(CommonUtils.decode(new byte[]{},
                new byte[]{}));
        // 创建 GradientDrawable 实例
        GradientDrawable gd = UiHelper.solidDrawable(interiorColor);
        gd.setCornerRadius(cornerRadius);
        gd.setStroke(lineWidth, defColor);
        return gd;
    }

    public int getHip() {
        int hip = hipHeight;
        if (hip <= 60) {
            hip = 60;
        } else if (hip >= 150) {
            hip = 150;
        }
        return hip;
    }

    public double getScale() {
        if (scale <= 0) {
            scale = 1;
        }
        return scale;
    }

    public final void bindData(JSONObject jsonObject, AdSession adInfo) {
        this.adInfo = (AdEventReporter) adInfo;
        setBackgroundColor(Color.parseColor(CommonUtils.decode(new byte[]{},
                new byte[]{})));

        try {
            iconUrl = jsonObject.optString(CommonUtils.decode(new byte[]{},
                    new byte[]{}));
            title = jsonObject.optString(CommonUtils.decode(new byte[]{},
                    new byte[]{}));
            description = jsonObject.optString(CommonUtils.decode(new byte[]{},
                    new byte[]{}));
            sourceId = jsonObject.optString(CommonUtils.decode(new byte[]{},
                    new byte[]{}));
            expireTime = jsonObject.optLong(CommonUtils.decode(new byte[]{},
                    new byte[]{}));
            appName = jsonObject.optString(CommonUtils.decode(new byte[]{},
                    new byte[]{}));
            coverUrl = jsonObject.optString(CommonUtils.decode(new byte[]{},
                    new byte[]{}));
            logoUrl = jsonObject.optString(CommonUtils.decode(new byte[]{},
                    new byte[]{}));
            clickUrl = jsonObject.optString(CommonUtils.decode(new byte[]{},
                    new byte[]{}));

            hipHeight = jsonObject.optInt(CommonUtils.decode(new byte[]{},
                    new byte[]{}), 80);
            scale = jsonObject.optDouble(CommonUtils.decode(new byte[]{},
                    new byte[]{}), 1);
            // 是否为直接下载
            isDirectDownload = jsonObject.optInt(CommonUtils.decode(new byte[]{}, new byte[]{}), 0) == 1;
            mediaUrl = jsonObject.optString(CommonUtils.decode(new byte[]{},
                    new byte[]{}));
            landingUrl = jsonObject.optString(CommonUtils.decode(new byte[]{},
                    new byte[]{}));
            deepLink = jsonObject.optString(CommonUtils.decode(new byte[]{},
                    new byte[]{}));
            extraInfo = jsonObject.optString(CommonUtils.decode(new byte[]{},
                    new byte[]{}));

            if (TextUtils.isEmpty(logoUrl) && TextUtils.isEmpty(appName) && TextUtils.isEmpty(coverUrl)
                    && TextUtils.isEmpty(mediaUrl) && (TextUtils.isEmpty(landingUrl) || TextUtils.isEmpty(deepLink))) {
                if (this.adInfo != null) {
                    // 资源请求不到时，调用这里
                    CommonUtils.decode(new byte[]{},
                            new byte[]{});
                    this.adInfo.reportFailure();
                }
                return;
            } else {
                buildContentView(getContext());
            }

            int padding = dpToPx(3f);
            int widthHeight = dpToPx(13f);
            CloseIconView closeIconView = new CloseIconView(getContext());
            closeIconView.setAlpha(0.8f);
            closeIconView.setPadding(padding, padding, padding, padding);
            LayoutParams closeLayoutParams = new LayoutParams(widthHeight, widthHeight);
            closeLayoutParams.gravity = Gravity.RIGHT | Gravity.TOP;
            closeIconView.setOnClickListener(new CloseClickListener(this));
            addView(closeIconView, closeLayoutParams);
            if (TextUtils.isEmpty(mediaUrl)) {
                // 此时是自渲染模式，布局全部View都可点击
                setOnClickListener(new PostClickListener(this));
            }
        } catch (Throwable e) {
            if (this.adInfo != null) {
                // 资源请求不到时，调用这里
                e.getMessage();
                this.adInfo.reportFailure();
            }
        }
    }

    public final void buildContentView(Context context) {
        int margin = dpToPx(5f);
        LinearLayout container = new LinearLayout(context);
        container.setOrientation(LinearLayout.HORIZONTAL);
        container.setGravity(Gravity.CENTER_VERTICAL);

        ImageView iconView;
        int imageWidth = -1;
        try {
            Resources resources = context.getResources();
            DisplayMetrics displayMetrics = resources.getDisplayMetrics();
            imageWidth = Math.min(displayMetrics.widthPixels, displayMetrics.heightPixels);
        } catch (Throwable t) {
            imageWidth = DeviceUtils.dpToPx(context, 300f);
        }
        LinearLayout.LayoutParams wrapContent = new LinearLayout.LayoutParams(
                imageWidth,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        wrapContent.setMargins(dpToPx(5f), dpToPx(2f), dpToPx(5f), dpToPx(2f));
        addView(container, wrapContent);
        if (!TextUtils.isEmpty(mediaUrl)) {
            // 网页版本
            WebView webView = CommonUtils.createWebView(context, adInfo);

            float density = context.getResources().getDisplayMetrics().density;
            int height = (int) ((hipHeight * density) + 0.5F);
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    height);
            webView.setLayoutParams(layoutParams);
            container.addView(webView);

            if (mediaUrl.startsWith(CommonUtils.decode(new byte[]{},
                    new byte[]{})) ||
                    mediaUrl.startsWith(CommonUtils.decode(new byte[]{},
                            new byte[]{}))) {
                webView.loadUrl(mediaUrl);
            } else {
                webView.loadDataWithBaseURL(null, mediaUrl, CommonUtils.decode(new byte[]{},
                        new byte[]{}), CommonUtils.decode(new byte[]{},
                        new byte[]{}), null);
            }
        } else {
            int height = dpToPx(getHip() - 10);
            int width = (int) (height * getScale());

            iconView = new ImageView(context);
            iconView.setLayoutParams(new LinearLayout.LayoutParams(width, height));
            iconView.setBackgroundColor(Color.GRAY);
            container.addView(iconView);
            ImageLoaderManager.getInstance(context).displayImage(iconView, iconUrl);

            LinearLayout textContainer = new LinearLayout(context);
            textContainer.setOrientation(LinearLayout.VERTICAL);
            LinearLayout.LayoutParams textContainerLayoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            textContainerLayoutParams.setMargins(dpToPx(10f), 0, dpToPx(5f), 0);
            container.addView(textContainer, textContainerLayoutParams);
            //标题描述
            TextView titleTextView = new TextView(context);
            titleTextView.setTextSize(18f);
            titleTextView.setTextColor(Color.BLACK);
            titleTextView.setSingleLine(true);
            titleTextView.setText(title);
            LinearLayout.LayoutParams titleLayoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            titleTextView.setLayoutParams(titleLayoutParams);
            textContainer.addView(titleTextView);

            TextView detailTextView = new TextView(context);
            detailTextView.setTextSize(12f);
            detailTextView.setTextColor(Color.GRAY);
            detailTextView.setSingleLine(true);
            detailTextView.setText(description);
            LinearLayout.LayoutParams detailLayoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            detailLayoutParams.topMargin = dpToPx(2f);
            detailTextView.setLayoutParams(detailLayoutParams);
            textContainer.addView(detailTextView);

            TextView downloadTextView = new TextView(context);
            downloadTextView.setTextSize(14f);
            downloadTextView.setTextColor(Color.WHITE);
            downloadTextView.setSingleLine(true);
            downloadTextView.setText(CommonUtils.decode(new byte[]{}, new byte[]{}));
            downloadTextView.setBackground(getDownloadViewGradientDrawable());
            FrameLayout.LayoutParams downloadTextViewLayoutParams = new FrameLayout.LayoutParams(
                    LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT);
            downloadTextViewLayoutParams.rightMargin = dpToPx(30f);
            int gravity = Gravity.RIGHT | Gravity.CENTER_VERTICAL;
            downloadTextViewLayoutParams.gravity = gravity;
            downloadTextView.setPadding(dpToPx(5f), dpToPx(4f), dpToPx(5f), dpToPx(4f));
            downloadTextView.setLayoutParams(downloadTextViewLayoutParams);
            addView(downloadTextView);
            TextView adTextView = new TextView(context);
            adTextView.setTextSize(10f);
            adTextView.setTextColor(Color.GRAY);
            adTextView.setSingleLine(true);
            adTextView.setText(CommonUtils.decode(new byte[]{}, new byte[]{}));
            FrameLayout.LayoutParams adTextViewLayoutParams = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT);
            adTextViewLayoutParams.gravity = Gravity.RIGHT | Gravity.BOTTOM;
            adTextViewLayoutParams.bottomMargin = margin;
            adTextViewLayoutParams.rightMargin = margin;
            adTextView.setLayoutParams(adTextViewLayoutParams);
            addView(adTextView);
        }

        if (adInfo != null) {
            // 正常展示调用这里
            String data = CommonUtils.decode(new byte[]{},
                    new byte[]{});
            ConfigHolder.manager.reportEvent(adInfo.activity, adInfo.packageName, adInfo.adSlot, "", data, adInfo.adTag, 1, "");
            adInfo.manager.mainHandler.post(new AdResultDispatcher(adInfo.listener, 1));
        }
    }

}
