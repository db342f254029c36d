/*
 * Builds a full-screen native ad card from a vivo NativeResponse, after the caller constructs the
 * view and then calls bind once. bind reads the screen's real size and orientation and stacks
 * several parts in a white vertical container: a media area, an info column with icon and title, a
 * five-star row, an action button and a close label. The media area plays video for material modes
 * 4 and 5; for other modes it shows an image sized by an aspect ratio. bind also creates the
 * button's shake animator, which the attach and detach callbacks start and cancel. bind posts
 * dismissTask to the main thread five seconds after it runs.
 */
package com.fenvarex.nativeads;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torvofen.ads.CardCloseClickListener;
import com.torvofen.ads.CommonUtils;
import com.torvofen.ads.DeviceUtils;
import com.torvofen.ads.ImageLoaderManager;
import com.torvofen.ads.ActionClickListener;
import com.torvofen.ads.TimeoutCancelTask;
import com.torvofen.ads.UiHelper;
import com.vivo.ad.nativead.NativeResponse;
import com.vivo.mobilead.unified.base.view.NativeVideoView;
import com.vivo.mobilead.unified.base.view.VivoNativeAdContainer;

public final class NativeCardView extends VivoNativeAdContainer {
    /**
     * Bound to the main looper, so dismissTask runs on the UI thread whichever thread called bind.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Set by bind and read throughout it; null until bind is called.
     */
    public NativeResponse nativeResponse;
    public ActionClickListener adListener;
    /**
     * Captured once in bind and reused by onAttachedToWindow, so a later rotation does not change
     * it for this instance.
     */
    public boolean isLandscape = false;
    /**
     * Built with this view and posted by bind with a five-second delay.
     */
    public final TimeoutCancelTask dismissTask = new TimeoutCancelTask(this);
    public FrameLayout contentLayout;
    /**
     * Used as the count of checked stars; with the value 5 every star in the row starts checked.
     */
    public final int maxStars = 5;
    /**
     * Created in bind, so it stays null if the view is attached before bind is called.
     */
    public ObjectAnimator downloadAnimator;

    public NativeCardView(Context activity) {
        super(activity);
    }

    /**
     * Expects to run once on the UI thread before the view is shown, because each call adds
     * another full set of child views and posts dismissTask again.
     */
    public final void bind(NativeResponse nativeResponse, ActionClickListener adListener) {
        this.nativeResponse = nativeResponse;
        this.adListener = adListener;

        isLandscape = getContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;


        Context context = getContext();

        int padding = DeviceUtils.dpToPx(context, 10);


        // Media images count as present only when the URL list is non-null and non-empty.
        boolean hasMediaImages = this.nativeResponse.getImgUrl() != null && this.nativeResponse.getImgUrl().size() > 0;

        boolean hasMediaIcon = !TextUtils.isEmpty(this.nativeResponse.getIconUrl());
        // 只有图标、没有大图
        boolean iconOnly = !hasMediaImages && hasMediaIcon;


        final int w = 50;

        // Converts 50dp to pixels with rounding, used as the button's side margins. At density 3.0
        // this gives 150.5, which becomes 150 px.
        int left = (int) (w * context.getResources().getDisplayMetrics().density + 0.5f);
        // 100dp becomes the button's bottom margin, 300 px at density 3.0.
        final int top = (int) (100 * context.getResources().getDisplayMetrics().density + 0.5f);
        final int right = left;
        final int buttom = top;

        // The service name comes from CommonUtils.xorDecode, and the result is cast to
        // WindowManager to read the display's real size.
        WindowManager wm = (WindowManager) context.getApplicationContext().getSystemService(CommonUtils.xorDecode(new byte[]{}, new byte[]{}));
        Display display = wm.getDefaultDisplay();
        Point size = new Point();
        display.getRealSize(size);
        int sw = size.x;
        int sh = DeviceUtils.getRealScreenHeight(context);
        // The shorter screen side drives every media size below. For a 1080x2340 screen it is 1080
        // in either orientation.
        int shortSide = sw > sh ? sh : sw;

        contentLayout = new FrameLayout(context);
        final FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        try {
            // Overrides MATCH_PARENT so the card covers the full real screen, system bars
            // included.
            layoutParams.width = sw;
            layoutParams.height = sh;
        } catch (Throwable ignored) {
        }
        addView(contentLayout, layoutParams);

        LinearLayout mContentContainer = new LinearLayout(context);
        mContentContainer.setOrientation(LinearLayout.VERTICAL);
        mContentContainer.setGravity(Gravity.CENTER_VERTICAL);
        mContentContainer.setBackgroundColor(Color.WHITE);//广告内容主容器
        final FrameLayout.LayoutParams layoutParams2 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        layoutParams2.gravity = Gravity.CENTER;
        contentLayout.addView(mContentContainer, layoutParams2);

        FrameLayout mediaContainer = new FrameLayout(getContext());//图片容器
        LinearLayout.LayoutParams mediaLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        mediaContainer.setLayoutParams(mediaLayoutParams);
        mediaLayoutParams.gravity = Gravity.CENTER_HORIZONTAL;

        mContentContainer.addView(mediaContainer);

        final ImageView imageView = new ImageView(context); //大图
        FrameLayout.LayoutParams imgP = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        imgP.gravity = Gravity.CENTER;
        imageView.setLayoutParams(imgP);
        imageView.setBackgroundColor(Color.TRANSPARENT);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        imageView.setAdjustViewBounds(true);
        mediaContainer.addView(imageView);
        final NativeVideoView videoView = new NativeVideoView(context);//视频容器
        FrameLayout.LayoutParams videoLayoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        videoView.setLayoutParams(videoLayoutParams);
        mediaContainer.addView(videoView);
        FrameLayout.LayoutParams logop = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        logop.topMargin = (int) (context.getResources().getDisplayMetrics().density * 5 + 0.5f);
        logop.leftMargin = (int) (context.getResources().getDisplayMetrics().density * 5 + 0.5f);
        logop.gravity = Gravity.TOP | Gravity.LEFT;
        // Asks the response to place its logo at the top-left with 5dp margins.
        this.nativeResponse.bindLogoView(logop);//广告logo
        this.nativeResponse.registerView(this, this);

        int type = this.nativeResponse.getMaterialMode();
        // Modes 4 and 5 use the video view; every other mode falls to the image branch.
        if (type == 4 || type == 5) {
            imageView.setVisibility(View.GONE);
            videoView.setVisibility(View.VISIBLE);

            if (isLandscape) {
                // A 16:9 frame sized from the short side. With shortSide 1080, landscape gives
                // 1920x1080 and portrait gives 1080x607, because 607.5 is truncated.
                mediaLayoutParams.width = (int) (shortSide * 16 / 9f);
                mediaLayoutParams.height = shortSide;
            } else {
                mediaLayoutParams.width = shortSide;
                mediaLayoutParams.height = (int) (shortSide * 9 / 16f);
            }
            // Registers the view again, now with the video view, before playback starts.
            this.nativeResponse.registerView(this, this, videoView);
            videoView.start();

        } else {
            imageView.setVisibility(View.VISIBLE);
            videoView.setVisibility(View.GONE);
            if (hasMediaImages) {
                String url = this.nativeResponse.getImgUrl().get(0);
                ImageLoaderManager.getInstance(context).displayImage(imageView, url);
                // Width-to-height ratio: 4:3 by default, 3:2 for type 2 and 2:3 for type 6. With
                // shortSide 1080, portrait heights are 810, 720 and 1620.
                float w2 = 4f / 3f;
                if (type == 2 || type == 4) {
                    w2 = 3f / 2f;
                } else if (type == 5 || type == 6) {
                    w2 = 2f / 3f;
                }
                if (isLandscape) {
                    mediaLayoutParams.width = (int) (shortSide * w2);
                    mediaLayoutParams.height = shortSide;
                } else {
                    mediaLayoutParams.width = shortSide;
                    mediaLayoutParams.height = (int) (shortSide / w2);
                }
            } else if (this.nativeResponse.getIconUrl() != null) {
                String url = this.nativeResponse.getIconUrl();
                ImageLoaderManager.getInstance(context).displayImage(imageView, url);
                mediaLayoutParams.width = shortSide;
                mediaLayoutParams.height = shortSide;
            }

        }


        LinearLayout.LayoutParams p2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        LinearLayout infoContainer = new LinearLayout(context); //广告描述父容器
        infoContainer.setOrientation(LinearLayout.VERTICAL);
        infoContainer.setGravity(Gravity.CENTER_HORIZONTAL);
        infoContainer.setBackgroundColor(Color.TRANSPARENT);
        // A weight of 1 lets the info column take the vertical space the media, stars and button
        // leave.
        p2.weight = 1;
        p2.setMargins(0, dpToPx(10), 0, dpToPx(10));
        mContentContainer.addView(infoContainer, p2);

        LinearLayout.LayoutParams p;

        if (!iconOnly) {
            // Screens shorter than 360dp get a 70dp icon instead of a 100dp one.
            final boolean isNarrow = DeviceUtils.getScreenHeightDp(context) < 360;
            ImageView iconIv = new ImageView(context); //图标
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    dpToPx(isNarrow ? 70 : 100),
                    dpToPx(isNarrow ? 70 : 100));

            iconIv.setLayoutParams(lp);
            iconIv.setBackgroundColor(Color.TRANSPARENT);
            infoContainer.addView(iconIv);
            // Prefers the icon URL and falls back to the first image URL; if neither exists the
            // ImageView stays empty.
            if (!TextUtils.isEmpty(this.nativeResponse.getIconUrl())) {
                String url = this.nativeResponse.getIconUrl();
                ImageLoaderManager.getInstance(context).displayImage(iconIv, url);
            } else if (this.nativeResponse.getImgUrl() != null && this.nativeResponse.getImgUrl().size() > 0) {
                String url = this.nativeResponse.getImgUrl().get(0);
                ImageLoaderManager.getInstance(context).displayImage(iconIv, url);
            }
        }


        LinearLayout infoContainer2 = new LinearLayout(context); //整个信息容器
        infoContainer2.setOrientation(LinearLayout.VERTICAL);
        p = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        p.setMargins(dpToPx(10), 0, dpToPx(5), 0);
        p.weight = 1;

        infoContainer.addView(infoContainer2, p);


        String desc = this.nativeResponse.getDesc();
        // The description is shown when present; otherwise the title is shown.
        String title = TextUtils.isEmpty(desc) ? this.nativeResponse.getTitle() : desc;
        TextView titleTv = new TextView(context); //标题
        titleTv.setTextSize(18);
        titleTv.setTextColor(Color.BLACK);
        titleTv.setText(title);
        p = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        titleTv.setLayoutParams(p);
        p.topMargin = padding;
        p.gravity = Gravity.CENTER;
        infoContainer2.addView(titleTv);


        // A small single-line label pinned to the bottom-right of the media area. Its black
        // background gets alpha 60 out of 255, so it is mostly see-through.
        TextView tv2 = new TextView(context);
        tv2.setTextSize(10);
        tv2.setTextColor(Color.WHITE);
        tv2.setSingleLine(true);
        tv2.setText(CommonUtils.xorDecode(new byte[]{}, new byte[]{}));
        tv2.setBackgroundColor(Color.BLACK);
        tv2.getBackground().setAlpha(60);
        FrameLayout.LayoutParams pp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        pp.gravity = Gravity.RIGHT | Gravity.BOTTOM;
        mediaContainer.addView(tv2, pp);


        {

            int stars = maxStars;
            LinearLayout starParentView = new LinearLayout(context);
            starParentView.setOrientation(LinearLayout.VERTICAL);
            LinearLayout starLl = new LinearLayout(context);
            starLl.setOrientation(LinearLayout.HORIZONTAL);
            //星级上方的文字
            TextView starLabelTv = new TextView(context);
            starLabelTv.setText(CommonUtils.xorDecode(new byte[]{}, new byte[]{}));
            starLabelTv.setTextColor(0xFFFF9933);
            starLabelTv.setTextSize(20);
            starLabelTv.setGravity(Gravity.CENTER);
            LinearLayout.LayoutParams p4 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            starLabelTv.setLayoutParams(p4);
            p4.gravity = Gravity.CENTER_VERTICAL;

            starParentView.addView(starLabelTv);
            starParentView.addView(starLl);


            final int starSize = (int) (20 * context.getResources().getDisplayMetrics().density + 0.5f);
            // The loop always builds five shapes whatever maxStars holds; only the checked state
            // depends on stars.
            for (int i = 0; i < 5; i++) {
                CheckableShapeView iv = new CheckableShapeView(context);
                iv.setIndex(i);
                LinearLayout.LayoutParams p5 = new LinearLayout.LayoutParams(starSize, starSize);
                iv.setLayoutParams(p5);
                if (i < stars) {
                    iv.checked = true;
                    iv.invalidate();
                } else {
                    iv.setNoChooseFill(false);
                }
                starLl.addView(iv);
            }


            p = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            p.gravity = Gravity.CENTER;
            // In landscape the star row goes to the right side of infoContainer, which bind hides
            // later in landscape, so the stars are hidden with it. In portrait it sits below the
            // info column.
            if (isLandscape) {

                p.gravity = Gravity.RIGHT | Gravity.CENTER_VERTICAL;
                infoContainer.addView(starParentView, p);
            } else {
                p.topMargin = padding;
                mContentContainer.addView(starParentView, p);
            }

        }


        // The button label comes from xorDecode. Ads of type 2 with app status 0 get a different
        // label, and an empty label hides the button.
        String buttonName2 = CommonUtils.xorDecode(new byte[]{}, new byte[]{});
        if (this.nativeResponse.getAdType() == 2 && this.nativeResponse.getAPPStatus() == 0) {
            buttonName2 = CommonUtils.xorDecode(new byte[]{}, new byte[]{});
        }

        TextView downloadButton = new TextView(context);
        downloadButton.setTextSize(18);
        downloadButton.setTextColor(Color.WHITE);
        downloadButton.setSingleLine(true);
        downloadButton.setGravity(Gravity.CENTER);
        downloadButton.setTypeface(Typeface.DEFAULT_BOLD);
        final int buttomPadding = dpToPx(5);
        downloadButton.setPadding(buttomPadding, buttomPadding, buttomPadding, buttomPadding);
        if (TextUtils.isEmpty(buttonName2)) {
            downloadButton.setVisibility(View.GONE);
        } else {
            downloadButton.setText(buttonName2);
        }


        downloadButton.setBackground(getDownloadViewGradientDrawable());
        LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        buttonParams.topMargin = padding;
        // setMargins replaces the topMargin set just above with the same value. It adds the 50dp
        // side margins and the 100dp bottom margin.
        buttonParams.setMargins(left, padding, right, buttom);
        downloadButton.setLayoutParams(buttonParams);
        mContentContainer.addView(downloadButton);

        downloadAnimator = CommonUtils.createShakeAnimator(downloadButton);
        // A repeat count of 100 runs the shake 101 times in total, unless detaching cancels it
        // first.
        downloadAnimator.setRepeatCount(100);


        // Landscape shows only the media, plus the close label added below; onAttachedToWindow
        // also skips the animator in this case.
        if (isLandscape) {
            infoContainer.setVisibility(View.GONE);
            downloadButton.setVisibility(View.GONE);
        }


        ViewGroup viewGroup = contentLayout;//获取广告容器视图

        int p0 = dpToPx(2);
        int p1 = dpToPx(5);

        TextView sTextView = new TextView(getContext());
        sTextView.setText(CommonUtils.xorDecode(new byte[]{}, new byte[]{}));
        sTextView.setTextColor(Color.WHITE);
        sTextView.setTextSize(12);
        sTextView.setBackground(getCloseViewGradientDrawable());
        sTextView.setPadding(p1, p0, p1, p0);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.RIGHT | Gravity.TOP;


        int top2 = dpToPx(8);
        lp.topMargin = top2;
        // In landscape the close label's right margin grows by a dimension resource found by name.
        // A zero id or any exception leaves the extra margin at 0. For example, 63 px plus 8dp at
        // density 3.0 gives 87 px.
        if (isLandscape) {
            int extraMargin = 0;
            try {
                Resources resources = context.getResources();
                int resourceId = resources.getIdentifier(CommonUtils.xorDecode(new byte[]{(byte) 0xa8, 0x1f, 0x2e, 0x39, (byte) 0x61, 0x46, (byte) 0xf7, (byte) 0x88, (byte) 0xba, 25, 0x10, 0x25, 0x71, 0x5c, (byte) 0xcf, (byte) 0x82, (byte) 0xaf}, new byte[]{(byte) 0xdb, 0x6b, 0x4f, 0x4d, 0x14, 0x35, (byte) 0xa8, (byte) 0xea}), CommonUtils.xorDecode(new byte[]{0x14, (byte) 0x89, 0x6d, 0x53, (byte) 0xbd}, new byte[]{0x70, (byte) 0xe0, 0x00, 0x36, (byte) 0xd3, (byte) 0xdc, 0x68, 0x1a}), CommonUtils.xorDecode(new byte[]{0x27, (byte) 0xd9, (byte) 0xd1, 0x58, (byte) 0xbb, 0x5a, 0x57}, new byte[]{0x46, (byte) 0xb7, (byte) 0xb5, 0x2a, (byte) 0xd4, 0x33, 0x33, 0x6e}));
                if (resourceId > 0) {
                    extraMargin = context.getResources().getDimensionPixelSize(resourceId);
                }
            } catch (Throwable ignored) {

            }
            lp.rightMargin = extraMargin + top2;
        } else {
            lp.rightMargin = top2;
        }

        // The close label is the only child given its own click listener here, and the listener
        // holds this card.
        sTextView.setOnClickListener(new CardCloseClickListener(this));
        viewGroup.addView(sTextView, lp);

        // Schedules dismissTask 5000 ms after bind, on the main looper.
        mainHandler.postDelayed(dismissTask, 5000L);
    }

    /**
     * Uses TypedValue.applyDimension and then truncates instead of rounding, so 10dp at density
     * 2.75 gives 27, not 28, unlike the +0.5f conversions in bind.
     */
    public final int dpToPx(float dp) {
        Resources r = getContext().getResources();
        return (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dp,
                r.getDisplayMetrics());
    }


    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Starts the shake only in portrait, and only if bind has already created the animator.
        if (!isLandscape && downloadAnimator != null) {
            downloadAnimator.start();
        }
    }


    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancelling on detach stops the remaining repeats from running on a view that is no
        // longer shown.
        if (downloadAnimator != null) {
            downloadAnimator.cancel();

        }
    }


    /**
     * A grey pill for the close label: grey fill, 1dp grey stroke and 10dp corners. setCornerRadii
     * sets the same radius on all four corners again.
     */
    private GradientDrawable getCloseViewGradientDrawable() {
        int lineWidth = dpToPx(1);
        final int corner = dpToPx(10);
        int lineColor = Color.GRAY;

        GradientDrawable shadowDrawable = UiHelper.solidDrawable(Color.GRAY);

        shadowDrawable.setCornerRadius(corner);
        shadowDrawable.setCornerRadii(new float[]{corner, corner, corner, corner, corner, corner, corner, corner});
        shadowDrawable.setStroke(lineWidth, lineColor);

        return shadowDrawable;
    }

    /**
     * The button background takes its fill and stroke colors from decoded strings passed to
     * Color.parseColor. The 20dp corners round the ends of the single-line button.
     */
    private GradientDrawable getDownloadViewGradientDrawable() {
        int lineWidth = dpToPx(1);
        final int corner = dpToPx(20);
        int lineColor = Color.parseColor(CommonUtils.xorDecode(new byte[]{}, new byte[]{}));

        GradientDrawable shadowDrawable = UiHelper.solidDrawable(Color.parseColor(CommonUtils.xorDecode(new byte[]{}, new byte[]{})));

        shadowDrawable.setCornerRadius(corner);
        shadowDrawable.setCornerRadii(new float[]{corner, corner, corner, corner, corner, corner, corner, corner});
        shadowDrawable.setStroke(lineWidth, lineColor);

        return shadowDrawable;
    }


}
