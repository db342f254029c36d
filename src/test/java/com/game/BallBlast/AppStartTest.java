/*
 * Drives a full cold start under Robolectric and checks each handoff in order. The manifest's
 * Application leaves JavaCrashHandler installed and StartActivity's privacy callback set, and the
 * launch intent opens StartActivity, which shows PrivacyDialog. Clicking its enter button starts
 * GameActivity and finishes the launcher, and GameActivity then binds itself to VivoManager,
 * starts the SDK and the banner loop and opens HotSplashActivity. Because AppShellState.reset
 * clears singletons after the process start has run, setUp rebuilds them by calling
 * GameSdk.initialization again.
 */
package com.game.BallBlast;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;

import com.android.gs.mad.VivoManager;
import com.game.privacy.PrivacyDialog;
import com.google.game.StartActivity;
import com.torvofen.ads.JavaCrashHandler;
import com.torvofen.ads.ViewIds;
import com.vivo.mobad.activity.HotSplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as a phone would: the Application from the manifest, the launcher, the privacy
 * dialog, then the game. Prints what each step shows. Run: mvn -B test -Dtest=AppStartTest
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    private Application app;

    @After
    public void tearDown() throws Exception {
        AppShellState.reset();
    }

    @Before
    public void setUp() throws Exception {
        AppShellState.reset();
        app = RuntimeEnvironment.getApplication();
        // The process start (GameApplication.onCreate) ran before the reset cleared the singletons.
        GameSdk.initialization(app);
    }

    @Test
    public void launcherAsksForPrivacyThenOpensTheGame() throws Exception {
        System.out.println("1. Application: " + app.getClass().getName()
                + ", crash capture=" + (Thread.getDefaultUncaughtExceptionHandler() instanceof JavaCrashHandler));
        // Checks the declared Application class plus the two process-wide hooks the start leaves
        // in place.
        assertTrue(app instanceof GameApplication);
        assertTrue(Thread.getDefaultUncaughtExceptionHandler() instanceof JavaCrashHandler);
        assertNotNull(StartActivity.sUserAgreedPrivacyCallback);

        // The package manager's launch intent is used rather than naming StartActivity directly,
        // so a wrong launcher entry in the manifest fails here.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        System.out.println("2. Launcher: " + launch.getComponent().getClassName());
        Activity start = Robolectric.buildActivity(StartActivity.class, launch).setup().get();

        // getLatestDialog returns the newest dialog shown in the sandbox, so the privacy dialog
        // must be the last one shown by the launcher's setup.
        Dialog dialog = ShadowDialog.getLatestDialog();
        System.out.println("3. Shown: " + dialog.getClass().getSimpleName() + ", showing=" + dialog.isShowing());
        assertTrue(dialog instanceof PrivacyDialog);
        assertTrue(dialog.isShowing());

        // The enter button must close the dialog, finish the launcher and queue GameActivity as
        // the next activity, all in one click.
        dialog.findViewById(ViewIds.btn_enter).performClick();
        Intent next = shadowOf(start).getNextStartedActivity();
        System.out.println("4. Agreed: dialog showing=" + dialog.isShowing() + ", launcher finishing=" + start.isFinishing()
                + ", next=" + next.getComponent().getClassName());
        assertFalse(dialog.isShowing());
        assertTrue(start.isFinishing());
        assertEquals(GameActivity.class.getName(), next.getComponent().getClassName());

        GameActivity game = Robolectric.buildActivity(GameActivity.class, next).setup().get();
        // Idling lets any work GameActivity posted to the main looper during setup run before
        // VivoManager's state is read.
        shadowOf(getMainLooper()).idle();
        VivoManager vivo = VivoManager.getInstance();
        Intent splash = shadowOf(game).getNextStartedActivity();
        System.out.println("5. GameActivity: content=" + game.mUnityPlayer.getClass().getSimpleName()
                + ", VivoManager activity=" + (vivo.getActivity() == game) + ", agreed=" + vivo.isUserAgreed
                + ", SDK init asked=" + vivo.isInitVivo + ", banner container=" + (vivo.mAdView != null)
                + ", banner loop posted=" + vivo.mHandler.hasCallbacks(vivo.mBannerRunnable)
                + ", periodic ads=" + (vivo.mAdManagerRunnable != null) + " (their periods come with the ad config)"
                + ", started=" + splash.getComponent().getClassName());
        // After the game starts, VivoManager must point at this GameActivity, record the
        // agreement, have asked for SDK init, hold a banner container and have the banner loop
        // queued; the first activity the game starts must be the hot splash.
        assertSame(game, vivo.getActivity());
        assertTrue(vivo.isUserAgreed);
        assertTrue(vivo.isInitVivo);
        assertNotNull(vivo.mAdView);
        assertTrue(vivo.mHandler.hasCallbacks(vivo.mBannerRunnable));
        assertEquals(HotSplashActivity.class.getName(), splash.getComponent().getClassName());
    }
}
