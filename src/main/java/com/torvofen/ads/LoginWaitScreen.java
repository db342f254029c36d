/*
 * Builds a full-screen waiting overlay on an activity's decor view, through one shared instance
 * created on first use. show removes the overlay left by an earlier call, then adds a tinted
 * layer. The layer holds a top group of loading dots and text, and a white centre panel with a
 * privacy link, a second set of loading dots, status text, a bordered action button and small
 * notes. The centre panel starts invisible, and a ShowPanelTask holding it is posted to run 5
 * seconds later. Taps on the layer and on the button go to the listeners passed in.
 */
package com.torvofen.ads;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenvarex.nativeads.LoadingDotsView;

public final class LoginWaitScreen {

    /**
     * volatile lets the double-checked creation in getInstance publish a fully built object to
     * other threads.
     */
    public static volatile LoginWaitScreen instance;
    public FrameLayout overlayLayout;
    public LinearLayout contentLayout;
    public ShowPanelTask showPanelTask;

    /**
     * Builds the button background: a solid fill with 5 dp corners and a 1 dp border in the
     * decoded colours.
     */
    public static GradientDrawable createButtonBackground(Activity activity) {
        int strokeWidth = DeviceUtils.dpToPx(activity, 1.0f);
        float density = activity.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel; at density 2.75 this gives
        // (int)(13.75 + 0.5) = 14 px.
        int radius = (int) (density * 5 + 0.5f);
        int strokeColor = Color.parseColor(CommonUtils.xorDecode(new byte[]{}, new byte[]{}));
        int fillColor = Color.parseColor(CommonUtils.xorDecode(new byte[]{}, new byte[]{}));
        GradientDrawable drawable = UiHelper.solidDrawable(fillColor);
        drawable.setCornerRadius(radius);
        drawable.setStroke(strokeWidth, strokeColor);
        return drawable;
    }

    /**
     * Detaches a view from its parent group. A null child or a parent that is not a ViewGroup
     * leaves it alone, and errors are swallowed.
     */
    public static void removeFromParent(ViewGroup child) {
        try {
            if (child != null) {
                ViewParent parent = child.getParent();
                if (parent != null && parent instanceof ViewGroup) {
                    ((ViewGroup) parent).removeView(child);
                }
            }
        } catch (Throwable ignore) {
        }
    }

    /**
     * The unlocked check skips the lock once the instance exists; the locked check stops two
     * threads from both creating one.
     */
    public static LoginWaitScreen getInstance() {
        if (instance == null) {
            synchronized (LoginWaitScreen.class) {
                if (instance == null) {
                    instance = new LoginWaitScreen();
                }
            }
        }
        return instance;
    }

    public final void show(Activity activity, ButtonClickListener buttonClickListener, OverlayClickListener overlayClickListener) {
        try {
            // Hiding and detaching the previous overlay keeps repeated calls from stacking layers
            // on the decor view.
            if (overlayLayout != null) {
                overlayLayout.setVisibility(View.GONE);
                removeFromParent(overlayLayout);
            }
            final int padding = DeviceUtils.dpToPx(activity, 10.0f);
            float density = activity.getResources().getDisplayMetrics().density;
            // The top group's margin is 50 dp, rounded the same way; at density 3 that is 150 px.
            int startPadding = (int) (density * 50 + 0.5f);
            FrameLayout popupLayout = new FrameLayout(activity);
            popupLayout.setBackgroundColor(Color.parseColor(CommonUtils.xorDecode(new byte[]{}, new byte[]{})));
            ViewGroup.LayoutParams popupLayoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // A click listener makes the layer clickable, so it consumes taps that would otherwise
            // reach the views under it.
            popupLayout.setOnClickListener(overlayClickListener);
            overlayLayout = popupLayout;
            View decorView = activity.getWindow().getDecorView();
            // On the decor view, the layer sits above the activity's content; the content view is
            // used when the decor view is not a ViewGroup.
            if (decorView != null && decorView instanceof ViewGroup) {
                ((ViewGroup) decorView).addView(popupLayout, popupLayoutParams);
            } else {
                activity.addContentView(popupLayout, popupLayoutParams);
            }
            LinearLayout topContainerLayout = new LinearLayout(activity);
            contentLayout = topContainerLayout;
            topContainerLayout.setOrientation(LinearLayout.VERTICAL);
            topContainerLayout.setGravity(Gravity.CENTER);
            // The top group hangs 50 dp below the top edge, centred horizontally, with 10 dp
            // padding at the sides and bottom.
            FrameLayout.LayoutParams topContainerLayoutParams = new FrameLayout.LayoutParams(/* width */ ViewGroup.LayoutParams.WRAP_CONTENT,  /* height */ ViewGroup.LayoutParams.WRAP_CONTENT);
            topContainerLayout.setPadding(padding, 0, padding, padding);
            topContainerLayoutParams.topMargin = startPadding;
            topContainerLayoutParams.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
            topContainerLayout.setLayoutParams(topContainerLayoutParams);
            popupLayout.addView(topContainerLayout);
            LoadingDotsView topLoadingView = new LoadingDotsView(activity);
            float density3 = activity.getResources().getDisplayMetrics().density;
            // Both sets of loading dots are 30 dp square.
            int topLoadingLayoutSize = (int) (density3 * 30 + 0.5f);
            topContainerLayout.addView(topLoadingView, new ViewGroup.LayoutParams(topLoadingLayoutSize, topLoadingLayoutSize));
            TextView topTextView = new TextView(activity);
            topTextView.setText(CommonUtils.xorDecode(new byte[]{}, new byte[]{}));
            topTextView.setTextColor(Color.WHITE);
            topTextView.setTextSize(18);
            LinearLayout.LayoutParams topTextViewLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            topTextViewLayoutParams.gravity = Gravity.CENTER;
            topContainerLayout.addView(topTextView, topTextViewLayoutParams);
            LinearLayout bottomContainerLayout = new LinearLayout(activity);
            bottomContainerLayout.setOrientation(LinearLayout.VERTICAL);
            bottomContainerLayout.setGravity(Gravity.CENTER);
            FrameLayout.LayoutParams bottomContainerLayoutParams = new FrameLayout.LayoutParams(/* width */ ViewGroup.LayoutParams.WRAP_CONTENT,  /* height */ ViewGroup.LayoutParams.WRAP_CONTENT);
            bottomContainerLayout.setPadding(padding, 0, padding, padding);
            // The white panel is centred in the full-screen layer, so it sits apart from the top
            // group.
            bottomContainerLayoutParams.gravity = Gravity.CENTER;
            bottomContainerLayout.setLayoutParams(bottomContainerLayoutParams);
            bottomContainerLayout.setBackgroundColor(Color.WHITE);
            popupLayout.addView(bottomContainerLayout);
            TextView privacyTextView = new TextView(activity);
            // The underline marks the text as a link; a tap goes to PrivacyClickListener with the
            // activity.
            privacyTextView.setPaintFlags(privacyTextView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            privacyTextView.setText(CommonUtils.xorDecode(new byte[]{}, new byte[]{}));
            privacyTextView.setTextColor(Color.GRAY);
            privacyTextView.setTextSize(12);
            float debugPadding = activity.getResources().getDisplayMetrics().density;
            // This 5 dp size is reused for the link's padding and margins, the button's vertical
            // padding and the notes' top margins.
            int debugPaddingSize = (int) (debugPadding * 5 + 0.5f);
            privacyTextView.setPadding(debugPaddingSize, debugPaddingSize, debugPaddingSize, debugPaddingSize);
            LinearLayout.LayoutParams topTextViewLayoutParams2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            topTextViewLayoutParams2.gravity = Gravity.TOP | Gravity.LEFT;
            float density4 = activity.getResources().getDisplayMetrics().density;
            topTextViewLayoutParams2.topMargin = (int) (density4 * 5 + 0.5f);
            float density5 = activity.getResources().getDisplayMetrics().density;
            topTextViewLayoutParams2.leftMargin = (int) (density5 * 5 + 0.5f);
            bottomContainerLayout.addView(privacyTextView, topTextViewLayoutParams2);
            privacyTextView.setOnClickListener(new PrivacyClickListener(activity));
            LoadingDotsView secondLoadingView = new LoadingDotsView(activity);
            float density6 = activity.getResources().getDisplayMetrics().density;
            int secondLoadingLayoutSize = (int) (density6 * 30 + 0.5f);
            bottomContainerLayout.addView(secondLoadingView, new ViewGroup.LayoutParams(secondLoadingLayoutSize, secondLoadingLayoutSize));
            TextView secondStatusTextView = new TextView(activity);
            secondStatusTextView.setText(CommonUtils.xorDecode(new byte[]{}, new byte[]{}));
            secondStatusTextView.setTextColor(Color.BLACK);
            secondStatusTextView.setTextSize(18);
            LinearLayout.LayoutParams secondStatusTextViewLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            secondStatusTextViewLayoutParams.gravity = Gravity.CENTER;
            bottomContainerLayout.addView(secondStatusTextView, secondStatusTextViewLayoutParams);
            LinearLayout buttonContainerLayout = new LinearLayout(activity);
            buttonContainerLayout.setOrientation(LinearLayout.VERTICAL);
            buttonContainerLayout.setGravity(Gravity.CENTER);
            LinearLayout.LayoutParams buttonContainerLayoutParams = new LinearLayout.LayoutParams(/* width */ ViewGroup.LayoutParams.WRAP_CONTENT,  /* height */ ViewGroup.LayoutParams.WRAP_CONTENT);
            bottomContainerLayout.addView(buttonContainerLayout, buttonContainerLayoutParams);
            TextView reportTextView = new TextView(activity);
            // Each call builds a new bordered background, so the button does not share a drawable
            // with anything else.
            reportTextView.setBackground(createButtonBackground(activity));
            reportTextView.setText(CommonUtils.xorDecode(new byte[]{}, new byte[]{}));
            reportTextView.setTextColor(Color.WHITE);
            reportTextView.setOnClickListener(buttonClickListener);
            reportTextView.setTextSize(16);
            reportTextView.setPadding(padding, debugPaddingSize, padding, debugPaddingSize);
            // These values are set after the container was added, on the same params object, which
            // the first layout pass still reads.
            buttonContainerLayoutParams.gravity = Gravity.CENTER;
            buttonContainerLayoutParams.topMargin = padding;
            buttonContainerLayout.addView(reportTextView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // INVISIBLE hides the panel while it is still measured, until the delayed task gets
            // it.
            bottomContainerLayout.setVisibility(View.INVISIBLE);
            // A reveal task from an earlier show is removed from the overlay's queue before a new
            // one is posted.
            if (showPanelTask != null) {
                overlayLayout.removeCallbacks(showPanelTask);
            }
            showPanelTask = new ShowPanelTask(this, bottomContainerLayout);
            // 5000 ms: the panel's reveal runs 5 seconds after show, unless a later show replaces
            // the task.
            overlayLayout.postDelayed(showPanelTask, 5000L);
            // This small grey note goes inside the button group, under the button.
            TextView updatePromptTextView = new TextView(activity);
            LinearLayout.LayoutParams updatePromptTextViewParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            updatePromptTextView.setText(CommonUtils.xorDecode(new byte[]{}, new byte[]{}));
            updatePromptTextView.setTextColor(Color.GRAY);
            updatePromptTextView.setTextSize(10);
            buttonContainerLayout.addView(updatePromptTextView, updatePromptTextViewParams);
            String publishDate = "";
            String publisher = "";
            // The publisher group is built only when at least one of its two texts is non-empty.
            if (!TextUtils.isEmpty(publishDate) || !TextUtils.isEmpty(publisher)) {
                LinearLayout publisherLayout = new LinearLayout(activity);
                publisherLayout.setOrientation(LinearLayout.VERTICAL);
                publisherLayout.setGravity(Gravity.CENTER);
                // The group goes under the button group with a 10 dp gap; each line is added only
                // when its own text is non-empty, and both may wrap onto several lines.
                LinearLayout.LayoutParams publisherLayoutParams = new LinearLayout.LayoutParams(/* width */ ViewGroup.LayoutParams.WRAP_CONTENT, /* height */ ViewGroup.LayoutParams.WRAP_CONTENT);
                publisherLayoutParams.topMargin = padding;
                bottomContainerLayout.addView(publisherLayout, publisherLayoutParams);
                if (!TextUtils.isEmpty(publishDate)) {
                    TextView publishDateTextView = new TextView(activity);
                    publishDateTextView.setText(CommonUtils.xorDecode(new byte[]{}, new byte[]{}) + publishDate);
                    publishDateTextView.setTextColor(Color.BLACK);
                    publishDateTextView.setTextSize(12);
                    publishDateTextView.setSingleLine(false);
                    publisherLayout.addView(publishDateTextView);
                }
                if (!TextUtils.isEmpty(publisher)) {
                    TextView publisherTextView = new TextView(activity);
                    publisherTextView.setText(CommonUtils.xorDecode(new byte[]{}, new byte[]{}) + publisher);
                    publisherTextView.setSingleLine(false);
                    publisherTextView.setTextColor(Color.BLACK);
                    publisherTextView.setTextSize(12);
                    // The publisher line spans the group's width and sits 5 dp below the line
                    // above it.
                    LinearLayout.LayoutParams publishPromptTextViewParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    publishPromptTextViewParams.topMargin = debugPaddingSize;
                    publisherLayout.addView(publisherTextView, publishPromptTextViewParams);
                }
            }
            // The last note closes the panel 5 dp below whatever was added before it.
            TextView bottomTextView = new TextView(activity);
            LinearLayout.LayoutParams topTextViewLayoutParams3 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            topTextViewLayoutParams3.topMargin = debugPaddingSize;
            bottomTextView.setText(CommonUtils.xorDecode(new byte[]{}, new byte[]{}));
            bottomTextView.setTextColor(Color.BLACK);
            bottomTextView.setTextSize(10);
            // A failure part-way through leaves the views already added in place; nothing is
            // rolled back.
            bottomContainerLayout.addView(bottomTextView, topTextViewLayoutParams3);
        } catch (Throwable ignore) {
        }
    }
}
