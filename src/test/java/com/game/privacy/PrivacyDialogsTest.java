/*
 * Checks PrivacyManager's floating privacy dialog and the sizing of LoginDialog and
 * PreventionDialog: window width by orientation, gravity, button height and non-cancelability,
 * plus how agreement is reported to callbacks. setUp nulls the PrivacyManager singleton and
 * StartActivity's static launcher callback, so each test starts with fresh manager state. Whatever
 * PrivacyManager stores on agreement is not touched by setUp, and the stored-agreement test relies
 * on that when it calls setUp a second time mid-test. The shown helper idles the main looper and
 * returns the latest dialog, failing unless it is showing.
 */
package com.game.privacy;

import android.app.Activity;
import android.app.Dialog;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.WindowManager;

import com.google.game.StartActivity;
import com.torvofen.ads.ViewIds;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PrivacyDialogsTest {
    private Activity activity;

    @Before
    public void setUp() throws Exception {
        // Nulls the static singleton so getInstance builds a fresh PrivacyManager and no callback
        // set in an earlier test is called.
        Field instance = PrivacyManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        // Static launcher hook; cleared so only callbacks set by the current test add to the call
        // logs.
        StartActivity.sUserAgreedPrivacyCallback = null;
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * Idles the looper first so any posted show has run, then returns the most recent dialog and
     * fails if it is not on screen.
     */
    private Dialog shown() {
        shadowOf(getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    private DisplayMetrics metrics() {
        return activity.getResources().getDisplayMetrics();
    }

    @Test
    public void privacyDialogIsFullWidthInPortraitWithTheConfiguredButtonHeight() {
        PrivacyManager.getInstance().showFloatPrivacy(activity);
        Dialog dialog = shown();
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        // In portrait the dialog spans the full screen width.
        assertEquals(metrics().widthPixels, lp.width);
        assertEquals(PrivacyManager.getInstance().getDialogGravity(), lp.gravity);
        // The button height is configured in dp; applying the same display metrics gives the
        // expected pixels, e.g. 48 dp at density 2.0 gives 96 px.
        int buttonPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                PrivacyManager.getInstance().getDialogEnterBtnHeight(), metrics());
        assertEquals(buttonPx, dialog.findViewById(ViewIds.btn_enter).getLayoutParams().height);
        // Not cancelable, so the back key cannot dismiss it.
        assertFalse(shadowOf(dialog).isCancelable());
    }

    @Test
    @Config(qualifiers = "land")
    public void privacyDialogTakes85PercentOfTheWidthInLandscape() {
        PrivacyManager.getInstance().showFloatPrivacy(activity);
        Dialog dialog = shown();
        // Guards that the land qualifier really produced a wider-than-tall screen, so the next
        // check tests landscape.
        assertTrue(metrics().widthPixels > metrics().heightPixels);
        // The width is scaled then truncated, e.g. 800 px wide gives (int) 680.0 = 680.
        assertEquals((int) (0.85f * metrics().widthPixels), dialog.getWindow().getAttributes().width);
    }

    @Test
    public void agreeingStoresTheAgreementAndTellsTheCallbackAndTheLauncherOnce() {
        final List<String> calls = new ArrayList<>();
        PrivacyManager.getInstance().setPrivacyCallBack(agreed -> calls.add("callback " + agreed));
        StartActivity.sUserAgreedPrivacyCallback = () -> calls.add("launcher");
        PrivacyManager.getInstance().showFloatPrivacy(activity);
        Dialog dialog = shown();
        // Merely showing the dialog reports nothing.
        assertTrue(calls.isEmpty());

        dialog.findViewById(ViewIds.btn_enter).performClick();
        shadowOf(getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        // Clicking enter dismisses the dialog and calls the PrivacyCallBack with true before the
        // launcher hook, each exactly once.
        assertEquals("[callback true, launcher]", calls.toString());

        // A callback set later (a new GameActivity) is told at once; no second dialog.
        PrivacyManager.getInstance().setPrivacyCallBack(agreed -> calls.add("late " + agreed));
        PrivacyManager.getInstance().showFloatPrivacy(activity);
        // The late callback is told true at once, with no looper idle, and neither earlier
        // callback runs again.
        assertEquals("[callback true, launcher, late true]", calls.toString());
    }

    @Test
    public void aStoredAgreementShowsNoDialogOnTheNextStart() throws Exception {
        PrivacyManager.getInstance().showFloatPrivacy(activity);
        shown().findViewById(ViewIds.btn_enter).performClick();
        // Agree once, then reset the singleton and launcher hook; the agreement itself survives
        // this in-test setUp.
        setUp();
        // Clears recorded dialogs so getLatestDialog returns null unless a new dialog is shown.
        ShadowDialog.reset();
        final List<Boolean> results = new ArrayList<>();
        PrivacyManager.getInstance().setPrivacyCallBack(results::add);
        PrivacyManager.getInstance().showFloatPrivacy(activity);
        shadowOf(getMainLooper()).idle();
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals("[true]", results.toString());
    }

    @Test
    @Config(qualifiers = "land")
    public void loginDialogTakesSixSeventhsOfTheShorterSideInLandscape() {
        LoginDialog dialog = new LoginDialog(activity);
        dialog.show();
        shown();
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        // Integer math divides before multiplying: a 480 px shorter side gives 480 / 7 = 68, times
        // 6 = 408, not 411.
        assertEquals(metrics().heightPixels / 7 * 6, lp.width);
        assertEquals(Gravity.CENTER, lp.gravity);
        assertFalse(shadowOf(dialog).isCancelable());
    }

    @Test
    public void preventionDialogTakesSixSeventhsOfTheShorterSideInPortrait() {
        PreventionDialog dialog = new PreventionDialog(activity);
        dialog.show();
        shown();
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        // In portrait the shorter side is the width, with the same divide-then-multiply
        // truncation.
        assertEquals(metrics().widthPixels / 7 * 6, lp.width);
        assertEquals(Gravity.CENTER, lp.gravity);
        assertFalse(shadowOf(dialog).isCancelable());
    }
}
