/*
 * Shows the dialog_prevention layout as a blocking dialog in the privacy theme. Centring and
 * sizing wait for the show listener, so the screen size is read at display time and not at
 * construction.
 */
package com.game.privacy;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

import com.torvofen.ads.ResourceIds;
import com.torvofen.ads.ThemeIds;

public class PreventionDialog extends Dialog {

    /**
     * Converts density-independent pixels to pixels through TypedValue, cutting off the fraction;
     * 2.5 dp at density 3.0 becomes 7 px.
     */
    public static int dp2Px(float dpValue, Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, dm);
    }

    public PreventionDialog(Context context) {
        super(context, ThemeIds.PrivacyThemeDialog);

        setContentView(ResourceIds.dialog_prevention);

        // Neither the back key nor a tap outside dismisses the dialog.
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        setOnShowListener(new OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                Window dialogWindow = getWindow();
                dialogWindow.setGravity(Gravity.CENTER);
                dialogWindow.getDecorView().setPadding(0, 0, 0, 0);

                int screenWidth = ScreenUtils.getScreenWidth(getContext());
                int screenHeight = ScreenUtils.getScreenHeight(getContext());

                // Size the dialog from the shorter screen side
                if (screenWidth > screenHeight) {
                    screenWidth = screenHeight;
                }

                // The width is six sevenths of the shorter side, using integer steps: in landscape
                // 2400 x 1080 the side is 1080, and 1080 / 7 * 6 = 924 px; the height follows the
                // content.
                PreventionDialog.this.getWindow().setLayout(screenWidth / 7 * 6, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        });

    }
}
