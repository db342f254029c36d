/*
 * Builds a promotional ad card from a JSON ad record and reports the outcome to the ad session.
 * `bindData` copies the record into fields, then checks that enough of it is present. If not, it
 * reports a failure and adds no views. If so, it builds the card in one of three ways: a WebView
 * showing the record's content, a native layout of image or icon, title and button, or a WebView
 * loading an HTML page. It then adds a full-size tap overlay (unless content is shown) and a close
 * icon, records a show event and posts result code 1 to the session's callback.
 */
package com.fenvarex.nativeads;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.gs.mad.AdCallback;
import com.torvofen.ads.AdContentClickListener;
import com.torvofen.ads.AdEventReporter;
import com.torvofen.ads.AdManager;
import com.torvofen.ads.AdResultDispatcher;
import com.torvofen.ads.AdSession;
import com.torvofen.ads.AdViewClickListener;
import com.torvofen.ads.BrowserWebClient;
import com.torvofen.ads.CommonUtils;
import com.torvofen.ads.ConfigHolder;
import com.torvofen.ads.DeviceUtils;
import com.torvofen.ads.ImageLoaderManager;
import com.torvofen.ads.UiHelper;

import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

/**
 * Holds no data until `bindData` runs, so views and events come only from that call. `dpToPx` and
 * the download-button drawable are the helpers it uses while building views.
 */
public final class PromoBannerView extends AdBaseLayout {
    public static final int DEFAULT_VALUE = 0;
    /**
     * The session passed to `bindData`, cast to this type. It is null when the session is null,
     * which turns off both the show report and the failure report.
     */
    public AdEventReporter adInfo;
    public String webUrl;
    public String actionUrl;
    public String description;
    /**
     * Width divided by height of the card's web content, defaulting to 1.0. It is applied only
     * when it is above zero and a pixel width is known.
     */
    public double aspectRatio;
    public String content;
    public String packageName;
    public String titleText;
    public String iconUrl;
    public String imageUrl;
    public long duration;
    /**
     * Set on each `bindData` call from the current configuration. It chooses the card-width
     * formula.
     */
    public boolean landscape = false;
    /**
     * True only when the record holds exactly 1; a missing key or any other number gives false.
     */
    public boolean autoPlay = false;
    public String coverUrl;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public String appName;
    public String brandName;
    public String adTag;
    /**
     * Fallback WebView height in dp, defaulting to 300, used when the aspect ratio cannot size the
     * view.
     */
    public int heightDp;
    public String htmlUrl;
    /**
     * Created lazily in `bindData`, so a listener assigned before that call is kept and given to
     * the close icon.
     */
    public AdViewClickListener clickListener;
    /**
     * Label of the bottom button; when empty the button is hidden rather than shown blank.
     */
    public String downloadText;

    /**
     * Button background: a 1dp outline with 5dp rounded corners, stroke and fill colours parsed
     * from decoded strings.
     */
    private GradientDrawable getDownloadViewGradientDrawable() {
        int strokeWidth = dpToPx(1.0f);
        int cornerRadius = dpToPx(5.0f);
        int strokeColor = Color.parseColor(CommonUtils.xorDecode(new byte[]{}, new byte[]{}));
        GradientDrawable drawable = UiHelper.solidDrawable(Color.parseColor(CommonUtils.xorDecode(new byte[]{}, new byte[]{})));
        float radius = cornerRadius;
        drawable.setCornerRadius(radius);
        // The eight values are x/y radius pairs for the four corners, all equal, so every corner
        // rounds the same.
        drawable.setCornerRadii(new float[]{radius, radius, radius, radius, radius, radius, radius, radius});
        drawable.setStroke(strokeWidth, strokeColor);
        return drawable;
    }

    public PromoBannerView(Activity activity) {
        super(activity);
    }

    /**
     * Truncates toward zero rather than rounding: 10dp at density 2.75 is 27.5, giving 27px.
     */
    @Override
    public final int dpToPx(float dp) {
        return ((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, this.getContext().getResources().getDisplayMetrics()));
    }

    /**
     * Reads every field first, so later view-building branches only test fields. Each successful
     * call adds a new set of child views.
     */
    public final void bindData(JSONObject data, AdSession session) {
        String title;
        // The session must be an `AdEventReporter` or null; any other type throws
        // `ClassCastException` here before any view is added.
        this.adInfo = (AdEventReporter) session;
        this.landscape = getContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
        this.iconUrl = data.optString(CommonUtils.xorDecode(new byte[]{}, new byte[]{}));
        this.imageUrl = data.optString(CommonUtils.xorDecode(new byte[]{}, new byte[]{}));
        this.htmlUrl = data.optString(CommonUtils.xorDecode(new byte[]{}, new byte[]{}));
        this.titleText = data.optString(CommonUtils.xorDecode(new byte[]{}, new byte[]{}));
        this.description = data.optString(CommonUtils.xorDecode(new byte[]{}, new byte[]{}));
        this.adTag = data.optString(CommonUtils.xorDecode(new byte[]{}, new byte[]{}));
        this.duration = data.optLong(CommonUtils.xorDecode(new byte[]{}, new byte[]{}));
        this.webUrl = data.optString(CommonUtils.xorDecode(new byte[]{}, new byte[]{}));
        this.packageName = data.optString(CommonUtils.xorDecode(new byte[]{}, new byte[]{}));
        this.appName = data.optString(CommonUtils.xorDecode(new byte[]{}, new byte[]{}));
        this.brandName = data.optString(CommonUtils.xorDecode(new byte[]{}, new byte[]{}));
        // A missing key gives 300dp; a present non-numeric value also falls back to the default
        // under `optInt`.
        this.heightDp = data.optInt(CommonUtils.xorDecode(new byte[]{}, new byte[]{}), 300);
        this.aspectRatio = data.optDouble(CommonUtils.xorDecode(new byte[]{}, new byte[]{}), 1.0d);
        this.downloadText = data.optString(CommonUtils.xorDecode(new byte[]{}, new byte[]{}));
        this.autoPlay = data.optInt(CommonUtils.xorDecode(new byte[]{}, new byte[]{}), 0) == 1;
        this.content = data.optString(CommonUtils.xorDecode(new byte[]{}, new byte[]{}));
        this.coverUrl = data.optString(CommonUtils.xorDecode(new byte[]{}, new byte[]{}));
        this.actionUrl = data.optString(CommonUtils.xorDecode(new byte[]{}, new byte[]{}));
        data.optString(CommonUtils.xorDecode(new byte[]{}, new byte[]{}));
        // The card is built only if app name, web URL, package name or content is non-empty, or
        // cover and action URLs are both present. An image or HTML URL alone does not qualify and
        // leads to the failure report below.
        if (!TextUtils.isEmpty(this.appName) || !TextUtils.isEmpty(this.webUrl) || !TextUtils.isEmpty(this.packageName) || !TextUtils.isEmpty(this.content) || (!TextUtils.isEmpty(this.coverUrl) && !TextUtils.isEmpty(this.actionUrl))) {
            // Attached only to the tap overlay, which exists only when there is no content.
            final AdContentClickListener contentClickListener = new AdContentClickListener(this);
            setBackgroundColor(Color.parseColor(CommonUtils.xorDecode(new byte[]{}, new byte[]{})));
            Context context = getContext();
            int padding = DeviceUtils.dpToPx(context, 10.0f);
            // 5dp rounded to the nearest pixel: at density 3 this is 15 + 0.5, truncated to 15.
            int imageTopMargin = (int) ((5.0f * context.getResources().getDisplayMetrics().density) + 0.5f);
            addView(new LinearLayout(context), new LinearLayout.LayoutParams(-1, -2));
            LinearLayout linearLayout = new LinearLayout(context);
            // Orientation 1 is vertical and gravity 16 centres children vertically.
            linearLayout.setOrientation(1);
            linearLayout.setGravity(16);
            linearLayout.setBackgroundColor(0);
            // Added before the width block so `getLayoutParams` returns the params given here
            // rather than null.
            addView(linearLayout, new LinearLayout.LayoutParams(-1, -2));
            int layoutWidth;
            // Landscape cards are 1.2 times the screen's short side, for example 1080 becomes
            // 1296px. Portrait cards use the short side divided by 10 then times 9: 1085 gives 108
            // × 9 = 972, dropping the remainder. A caught error leaves -1, which turns off
            // aspect-ratio sizing.
            if (this.landscape) {
                try {
                    ViewGroup.LayoutParams containerParams = linearLayout.getLayoutParams();
                    DisplayMetrics displayMetrics = getContext().getResources().getDisplayMetrics();
                    int shortSide = Math.min(displayMetrics.widthPixels, displayMetrics.heightPixels);
                    layoutWidth = (int) (shortSide * 1.2f);
                    containerParams.width = layoutWidth;
                    containerParams.height = -2;
                } catch (Throwable ignored) {
                    layoutWidth = -1;
                }
            } else {
                try {
                    ViewGroup.LayoutParams containerParams = linearLayout.getLayoutParams();
                    DisplayMetrics displayMetrics = getContext().getResources().getDisplayMetrics();
                    int shortSide = Math.min(displayMetrics.widthPixels, displayMetrics.heightPixels);
                    layoutWidth = shortSide / 10 * 9;
                    containerParams.width = layoutWidth;
                    containerParams.height = -2;
                } catch (Throwable ignored) {
                    layoutWidth = -1;
                }
            }
            if (!TextUtils.isEmpty(this.content)) {
                // Default height: 300dp at density 3 is 900.5, truncated to 900. With a width of
                // 972 and a ratio of 1.8 it becomes 540.
                int webViewHeight = (int) (this.heightDp * context.getResources().getDisplayMetrics().density + 0.5f);
                if (layoutWidth > 0) {
                    if (this.aspectRatio > 0.0d) {
                        webViewHeight = (int) (layoutWidth / this.aspectRatio);
                    }
                }
                WebView contentWebView = CommonUtils.createWebView(context, this.adInfo);
                contentWebView.setLayoutParams(new ViewGroup.LayoutParams(-1, webViewHeight));
                linearLayout.addView(contentWebView);
                // Content starting with either decoded prefix is loaded as an address. Anything
                // else is rendered as inline markup with no base URL.
                if (this.content.startsWith(CommonUtils.xorDecode(new byte[]{}, new byte[]{})) || this.content.startsWith(CommonUtils.xorDecode(new byte[]{}, new byte[]{}))) {
                    contentWebView.loadUrl(this.content);
                } else {
                    contentWebView.loadDataWithBaseURL(null, this.content, CommonUtils.xorDecode(new byte[]{}, new byte[]{}), CommonUtils.xorDecode(new byte[]{}, new byte[]{}), null);
                }
            } else if (TextUtils.isEmpty(this.htmlUrl)) {
                FrameLayout frameLayout = new FrameLayout(context);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -2);
                layoutParams.topMargin = imageTopMargin;
                frameLayout.setLayoutParams(layoutParams);
                // The weight is set after `setLayoutParams`, but on the same params object, so it
                // still applies.
                layoutParams.weight = 1.0f;
                linearLayout.addView(frameLayout);
                ImageView imageView = new ImageView(context);
                imageView.setLayoutParams(new FrameLayout.LayoutParams(-1, -2));
                imageView.setBackgroundColor(0);
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                imageView.setAdjustViewBounds(true);
                frameLayout.addView(imageView);
                boolean hasImage;
                // Decides whether the icon appears: the icon is shown only when there is no main
                // image.
                if (!TextUtils.isEmpty(this.imageUrl)) {
                    ImageLoaderManager.getInstance(context).displayImage(imageView, this.imageUrl);
                    hasImage = true;
                } else {
                    imageView.setVisibility(View.GONE);
                    hasImage = false;
                }
                LinearLayout linearLayout2 = new LinearLayout(context);
                linearLayout2.setOrientation(1);
                // Gravity 1 centres the row's children horizontally.
                linearLayout2.setGravity(1);
                linearLayout2.setBackgroundColor(0);
                LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(-1, -2);
                layoutParams2.setMargins(0, dpToPx(10.0f), 0, dpToPx(10.0f));
                linearLayout.addView(linearLayout2, layoutParams2);
                if (!hasImage) {
                    // Screens under 360dp tall get a 70dp icon, others 100dp.
                    boolean smallScreen = DeviceUtils.getScreenHeightDp(context) < 360;
                    ImageView imageView2 = new ImageView(context);
                    int iconWidth = dpToPx(smallScreen ? 70.0f : 100.0f);
                    int iconHeight = dpToPx(smallScreen ? 70.0f : 100.0f);
                    imageView2.setLayoutParams(new LinearLayout.LayoutParams(iconWidth, iconHeight));
                    imageView2.setBackgroundColor(0);
                    linearLayout2.addView(imageView2);
                    ImageLoaderManager.getInstance(context).displayImage(imageView2, this.iconUrl);
                }
                LinearLayout linearLayout3 = new LinearLayout(context);
                linearLayout3.setOrientation(1);
                LinearLayout.LayoutParams layoutParams3 = new LinearLayout.LayoutParams(-1, -2);
                layoutParams3.setMargins(dpToPx(10.0f), 0, dpToPx(5.0f), 0);
                layoutParams3.weight = 1.0f;
                linearLayout2.addView(linearLayout3, layoutParams3);
                // An empty title falls back to the description, so the heading may show
                // description text.
                if (TextUtils.isEmpty(this.titleText)) {
                    title = this.description;
                } else {
                    title = this.titleText;
                }
                TextView textView2 = new TextView(context);
                textView2.setTextSize(18.0f);
                textView2.setTextColor(Color.BLACK);
                textView2.setText(title);
                LinearLayout.LayoutParams layoutParams4 = new LinearLayout.LayoutParams(-2, -2);
                textView2.setLayoutParams(layoutParams4);
                layoutParams4.topMargin = padding;
                // Gravity 17 centres the title inside its column.
                layoutParams4.gravity = 17;
                linearLayout3.addView(textView2);
                TextView textView3 = new TextView(context);
                textView3.setTextSize(10.0f);
                textView3.setTextColor(Color.WHITE);
                textView3.setSingleLine(true);
                // Decode the ad label text.
                byte[] labelBytes = {114, 52};
                byte[] labelKey = {};
                for (int idx = 0, keyIdx = 0; idx < 2; idx++, keyIdx++) {
                    if (keyIdx >= 8) {
                        keyIdx = 0;
                    }
                    labelBytes[idx] ^= labelKey[keyIdx];
                }
                textView3.setText(new String(labelBytes, StandardCharsets.UTF_8));
                textView3.setBackgroundColor(Color.BLACK);
                // Alpha 60 of 255 leaves the black label background about 24% opaque.
                textView3.getBackground().setAlpha(60);
                FrameLayout.LayoutParams layoutParams5 = new FrameLayout.LayoutParams(-2, -2);
                // Gravity 85 is bottom-right. Adding it to this view rather than the card pins the
                // label to the outer corner.
                layoutParams5.gravity = 85;
                addView(textView3, layoutParams5);
                TextView textView4 = new TextView(context);
                textView4.setTextSize(18.0f);
                textView4.setTextColor(Color.WHITE);
                textView4.setSingleLine(true);
                textView4.setGravity(17);
                int dpToPx3 = dpToPx(5.0f);
                textView4.setPadding(dpToPx3, dpToPx3, dpToPx3, dpToPx3);
                if (TextUtils.isEmpty(this.downloadText)) {
                    // 8 is `View.GONE`, so an empty label removes the button from layout instead
                    // of leaving a blank gap.
                    textView4.setVisibility(8);
                } else {
                    textView4.setText(this.downloadText);
                }
                textView4.setBackground(getDownloadViewGradientDrawable());
                FrameLayout.LayoutParams layoutParams6 = new FrameLayout.LayoutParams(-1, -2);
                layoutParams6.topMargin = padding;
                layoutParams6.leftMargin = padding;
                layoutParams6.rightMargin = padding;
                // The larger bottom margin separates the button from the card's lower edge.
                layoutParams6.bottomMargin = dpToPx(20.0f);
                textView4.setLayoutParams(layoutParams6);
                linearLayout.addView(textView4);
            } else {
                // This view starts at full height and is resized only when width and ratio are
                // both known.
                WebView webView = new WebView(getContext());
                linearLayout.addView(webView, new LinearLayout.LayoutParams(-1, -1));
                if (layoutWidth > 0) {
                    if (this.aspectRatio > 0.0d) {
                        webView.getLayoutParams().height = (int) (layoutWidth / this.aspectRatio);
                    }
                }
                WebSettings settings = webView.getSettings();
                settings.setJavaScriptEnabled(true);
                settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
                // -1 is `WebSettings.LOAD_DEFAULT`, which lets cache headers decide between cached
                // and network copies.
                settings.setCacheMode(-1);
                settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
                settings.setAllowContentAccess(true);
                settings.setJavaScriptCanOpenWindowsAutomatically(true);
                settings.setAllowFileAccess(false);
                settings.setAllowFileAccessFromFileURLs(false);
                settings.setDomStorageEnabled(true);
                settings.setPluginState(WebSettings.PluginState.ON);
                settings.setDatabaseEnabled(true);
                settings.setUseWideViewPort(true);
                settings.setAllowUniversalAccessFromFileURLs(false);
                settings.setJavaScriptCanOpenWindowsAutomatically(true);
                settings.setLoadWithOverviewMode(true);
                String cacheDir = getContext().getCacheDir().getAbsolutePath();
                // Decode the database directory suffix.
                byte[] pathBytes = {};
                byte[] pathKey = {};
                for (int idx = 0, keyIdx = 0; idx < 9; idx++, keyIdx++) {
                    if (keyIdx >= 8) {
                        keyIdx = 0;
                    }
                    pathBytes[idx] ^= pathKey[keyIdx];
                }
                // Web database files are placed under the app cache directory.
                settings.setDatabasePath(cacheDir + new String(pathBytes, StandardCharsets.UTF_8));
                settings.setMediaPlaybackRequiresUserGesture(true);
                // The client receives both this card and the WebView, so page navigation is
                // handled outside this class.
                webView.setWebViewClient(new BrowserWebClient(this, webView));
                webView.loadUrl(this.htmlUrl);
            }
            // The transparent overlay is added after the card content, so it lies on top and takes
            // taps across the whole area. The close icon is added later and stays above it.
            // Content WebViews get no overlay and keep their own taps.
            if (TextUtils.isEmpty(this.content)) {
                View overlayView = new LinearLayout(getContext());
                addView(overlayView, new FrameLayout.LayoutParams(-1, -1));
                overlayView.setOnClickListener(contentClickListener);
            }
            int dpToPx4 = dpToPx(3.0f);
            int dpToPx5 = dpToPx(16.0f);
            CloseIconView closeIconView = new CloseIconView(getContext());
            closeIconView.setPadding(dpToPx4, dpToPx4, dpToPx4, dpToPx4);
            FrameLayout.LayoutParams layoutParams8 = new FrameLayout.LayoutParams(dpToPx5, dpToPx5);
            // Gravity 53 is top-right; the icon is a 16dp square with 3dp padding.
            layoutParams8.gravity = 53;
            if (this.clickListener == null) {
                this.clickListener = new AdViewClickListener(this);
            }
            closeIconView.setOnClickListener(this.clickListener);
            addView(closeIconView, layoutParams8);
            // The show is reported with count 1, then result code 1 is posted to the manager's
            // main thread. A `VivoAdCallback` listener records that code as shown, so a later
            // close (2) counts as success.
            AdEventReporter adEventReporter = this.adInfo;
            if (adEventReporter != null) {
                String sessionTag = ConfigHolder.sessionTag;
                ConfigHolder.manager.reportEvent(adEventReporter.activity, adEventReporter.packageName, adEventReporter.adSlot, "",
                        CommonUtils.xorDecode(new byte[]{}, new byte[]{}), adEventReporter.adTag, 1, "");
                AdManager poster = adEventReporter.manager;
                AdCallback callback = adEventReporter.listener;
                poster.mainHandler.post(new AdResultDispatcher(callback, 1));
            }
            // Returning here keeps a built card from also reaching the failure report.
            return;
        }
        // Reached only when the gate rejects the record. No views were added, and with a null
        // session nothing is reported.
        AdEventReporter adEventReporter2 = this.adInfo;
        if (adEventReporter2 != null) {
            CommonUtils.xorDecode(new byte[]{}, new byte[]{});
            adEventReporter2.reportFailure();
        }
    }
}
