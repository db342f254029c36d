/*
 * Robolectric tests for install tracking in PackageInstallReceiver, AdBaseLayout.openWebPage and
 * LoginWaitScreen. setUp builds a fresh activity and empties the static installedPackages list,
 * which otherwise keeps entries from earlier tests. sendInstall broadcasts an intent matching the
 * receiver's filter, with the package name in the data URI, and then drains the main looper so the
 * receiver has run before any assertion.
 */
package com.fenvarex.nativeads;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;

import com.torvofen.ads.ButtonClickListener;
import com.torvofen.ads.OverlayClickListener;
import com.torvofen.ads.LoginWaitScreen;
import com.vivo.mobad.activity.WebViewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Collections;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Install tracking, the ad web page and the login wait screen. The broadcast action and data scheme the
 * receiver filters on are hidden strings ("" here), so the install broadcast is built with those.
 */
@RunWith(RobolectricTestRunner.class)
public class PromoInstallWebTest {
    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        PackageInstallReceiver.installedPackages.clear();
    }

    private void sendInstall(String pkg) {
        // The package name travels as the part of the data URI after the colon; idle runs the
        // queued delivery before the caller checks anything.
        activity.getApplicationContext().sendBroadcast(new Intent("", Uri.parse(":" + pkg)));
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void installOfTheWatchedPackageIsRecordedOnceAndStopsTheReceiver() {
        // Only the registered package counts: another package's install is ignored, the watched
        // one is recorded once despite two broadcasts, and afterwards no receiver matches, so the
        // first match unregisters it.
        PackageInstallReceiver.register(activity, "pos", "kind", "policy", "com.example.promo", "trace", false);
        sendInstall("com.example.other");
        assertEquals(Collections.emptyList(), PackageInstallReceiver.installedPackages);
        sendInstall("com.example.promo");
        sendInstall("com.example.promo");
        assertEquals(Collections.singletonList("com.example.promo"), PackageInstallReceiver.installedPackages);
        assertEquals(0, shadowOf(activity.getApplication()).getReceiversForIntent(new Intent("", Uri.parse(":com.example.promo"))).size());
    }

    @Test
    public void receiverGivesUpAfterTwoMinutesWithoutTheInstall() {
        // With no install, three minutes of looper time outruns the receiver's two-minute limit;
        // it must then be unregistered with nothing recorded.
        PackageInstallReceiver.register(activity, "pos", "kind", "policy", "com.example.promo", "trace", false);
        shadowOf(getMainLooper()).idleFor(Duration.ofMinutes(3));
        assertEquals(0, shadowOf(activity.getApplication()).getReceiversForIntent(new Intent("", Uri.parse(":com.example.promo"))).size());
        assertEquals(Collections.emptyList(), PackageInstallReceiver.installedPackages);
    }

    @Test
    public void openWebPageStartsWebViewActivityWithTheUrl() {
        // The URL has to reach WebViewActivity unchanged as a string extra; only the started
        // intent is inspected, so nothing is fetched.
        AdBaseLayout.openWebPage(activity, "http://127.0.0.1:1/landing");
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("http://127.0.0.1:1/landing", started.getStringExtra(""));
    }

    @Test
    public void loginWaitScreenStopsOnItsHiddenTint() {
        // the overlay's tint is a hidden colour: show's catch leaves the decor view as it was
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        // The child count is taken first so the later check proves show added no view, and
        // overlayLayout staying null shows the failed attempt kept no state.
        int before = decor.getChildCount();
        LoginWaitScreen.getInstance().show(activity, new ButtonClickListener(null), new OverlayClickListener(null));
        assertEquals(before, decor.getChildCount());
        assertNull(LoginWaitScreen.getInstance().overlayLayout);
    }
}
