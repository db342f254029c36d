/*
 * Builds the privacy dialog from dialog_privacy. The enter button's height and the window gravity
 * come from settings held by the PrivacyManager singleton. After the first layout pass, a posted
 * task checks the scroll area against half the screen height. The show listener then applies side
 * padding and sets the window width, which is the full screen width in portrait and narrower in
 * landscape.
 */
package com.game.privacy;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.torvofen.ads.ResourceIds;
import com.torvofen.ads.ViewIds;
import com.torvofen.ads.ThemeIds;

public class PrivacyDialog extends Dialog {

    /**
     * Scales dpValue by the display density and truncates toward zero, so 10 dp at density 2.75
     * gives 27 px.
     */
    public static int dp2Px(float dpValue, Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, dm);
    }

    public PrivacyDialog(Context context) {
        super(context, ThemeIds.PrivacyThemeDialog);

        setContentView(ResourceIds.dialog_privacy);

        // The button is looked up first, so a layout without btn_enter keeps its default height.
        if (findViewById(ViewIds.btn_enter) != null) {
            ViewGroup.LayoutParams layoutParams = findViewById(ViewIds.btn_enter).getLayoutParams();
            if (layoutParams != null) {
                // The configured height is in dp and is converted to pixels here, before the
                // dialog is first laid out.
                layoutParams.height = dp2Px(PrivacyManager.getInstance().getDialogEnterBtnHeight(), getContext());
            }
        }
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        // Limit the scrollable content to half the screen height
        findViewById(ViewIds.dialogScrollView).post(new Runnable() {
            @Override
            public void run() {
                View scrollView = findViewById(ViewIds.dialogScrollView);
                if (scrollView != null) {
                    int height = scrollView.getHeight();
                    int screenHeight = ScreenUtils.getScreenHeight(getContext());
                    // On a 2400 px tall screen the limit is 1200, so a 1500 px scroll area goes to
                    // 1200, while an 800 px one is left alone.
                    if (height > screenHeight / 2) {
                        ViewGroup.LayoutParams layoutParams = scrollView.getLayoutParams();
                        if (layoutParams == null) {
                            layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        }
                        layoutParams.height = screenHeight / 2;
                        scrollView.setLayoutParams(layoutParams);
                    }
                }
            }
        });

        setOnShowListener(new OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                Window dialogWindow = getWindow();
                // 10 dp of horizontal padding on the decor view keeps the dialog content off the
                // screen edges.
                int marginPx = dp2Px(10, getContext());
                dialogWindow.setGravity(PrivacyManager.getInstance().getDialogGravity());
                dialogWindow.getDecorView().setPadding(marginPx, 0, marginPx, 0);

                int screenWidth = ScreenUtils.getScreenWidth(getContext());
                int screenHeight = ScreenUtils.getScreenHeight(getContext());

                // In landscape use 85% of the screen width
                if (screenWidth > screenHeight) {
                    // In landscape a 2400 px width becomes (int) (0.85 * 2400) = 2040 px; in
                    // portrait the full width is passed through.
                    screenWidth = (int) (0.85f * screenWidth);
                }

                PrivacyDialog.this.getWindow().setLayout(screenWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        });

    }
}
