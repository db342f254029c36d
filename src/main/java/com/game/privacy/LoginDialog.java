/*
 * Shows the dialog_login layout as a modal dialog in the privacy theme that the user cannot
 * dismiss. Its window is centred and sized inside the show listener, when the screen dimensions
 * are read.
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

public class LoginDialog extends Dialog {

    /**
     * Multiplies dpValue by the display density and truncates, so 10 dp at density 3.0 gives 30
     * px.
     */
    public static int dp2Px(float dpValue, Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, dm);
    }

    public LoginDialog(Context context) {
        super(context, ThemeIds.PrivacyThemeDialog);

        setContentView(ResourceIds.dialog_login);

        setCancelable(false);
        setCanceledOnTouchOutside(false);

        setOnShowListener(new OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                Window dialogWindow = getWindow();
                dialogWindow.setGravity(Gravity.CENTER);
                // Clearing the decor padding lets the width below be the dialog's full visible
                // width.
                dialogWindow.getDecorView().setPadding(0, 0, 0, 0);

                int screenWidth = ScreenUtils.getScreenWidth(getContext());
                int screenHeight = ScreenUtils.getScreenHeight(getContext());

                // Size the dialog from the shorter screen side
                if (screenWidth > screenHeight) {
                    screenWidth = screenHeight;
                }

                // Integer division runs before the multiply: a shorter side of 1080 gives 1080 / 7
                // = 154, and 154 * 6 = 924 px.
                LoginDialog.this.getWindow().setLayout(screenWidth / 7 * 6, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        });

    }
}
