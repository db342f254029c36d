/*
 * Checks the ad paths Unity reaches through GameActivity: the privacy agreement, rewarded and
 * interstitial ads, and quitting. setUp resets the singletons, reruns GameSdk.initialization and
 * creates a GameActivity whose newest dialog is the privacy one, which agree clicks. Ad results
 * come back from the ad engine's own threads, so settle polls UnityPlayer.sentMessages while
 * idling the main looper instead of idling only once.
 */
package com.game.BallBlast;

import android.app.Dialog;
import android.view.ViewGroup;

import com.android.gs.mad.VivoManager;
import com.math.test.Helper;
import com.torvofen.ads.SharedDefaults;
import com.torvofen.ads.ViewIds;
import com.unity3d.player.UnityPlayer;
import com.vivo.unionsdk.open.VivoUnionSDK;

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
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The game's jobs as Unity reaches them through GameActivity. */
@RunWith(RobolectricTestRunner.class)
public class GameActivityAdsTest {
    private GameActivity game;
    private VivoManager vivo;

    @After
    public void tearDown() throws Exception {
        AppShellState.reset();
    }

    @Before
    public void setUp() throws Exception {
        AppShellState.reset();
        GameSdk.initialization(RuntimeEnvironment.getApplication());
        game = Robolectric.buildActivity(GameActivity.class).setup().get();
        vivo = VivoManager.getInstance();
    }

    private void agree() {
        ShadowDialog.getLatestDialog().findViewById(ViewIds.btn_enter).performClick();
        shadowOf(getMainLooper()).idle();
    }

    /** Runs the main looper until the ad engine's worker threads have answered (at most 5 s). */
    private static void settle(int expectedMessages) throws InterruptedException {
        // 50 rounds of 100 ms set the 5 s ceiling; the loop stops early once the expected number
        // of Unity messages has arrived, and the final idle runs anything their arrival posted.
        for (int i = 0; i < 50 && UnityPlayer.sentMessages.size() < expectedMessages; i++) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(100);
        }
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void agreeingToPrivacyStartsTheSdkAndTheBannerLoop() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(vivo.isUserAgreed);
        assertFalse(vivo.isInitVivo);

        // After this click the agreement, banner loop, SDK init, account callback and banner
        // container inside the content view must all be in place at once, while isInitVivoAdSdk
        // only becomes true after the looper is idled.
        dialog.findViewById(ViewIds.btn_enter).performClick();

        assertTrue(vivo.isUserAgreed);
        assertTrue(vivo.mHandler.hasCallbacks(vivo.mBannerRunnable));
        assertTrue(vivo.isInitVivo);
        assertSame(SharedDefaults.instance, VivoUnionSDK.accountCallback);
        assertSame(game.findViewById(android.R.id.content), vivo.mAdView.getParent());
        shadowOf(getMainLooper()).idle();
        assertTrue(vivo.isInitVivoAdSdk);
    }

    @Test
    public void rewardAdFailsAndUnityIsTold() throws Exception {
        agree();
        // The rewarded ad fails in the sandbox; the failure must clear Helper.adCallback, which
        // reset sets to true, and reach Unity as exactly one message.
        game.ShowRewardAd();
        settle(1);

        assertFalse(Helper.adCallback);
        assertEquals(1, UnityPlayer.sentMessages.size());
    }

    @Test
    public void interstitialFailsQuietly() throws Exception {
        agree();
        ViewGroup content = game.findViewById(android.R.id.content);
        int children = content.getChildCount();
        // Drains any activity already started during setup, so the later null check sees only what
        // the interstitial started.
        shadowOf(game).getNextStartedActivity();

        game.showInterstitial();
        settle(1);

        // Unlike the reward path, a failed interstitial adds no view, starts no activity and sends
        // Unity nothing.
        assertEquals(children, content.getChildCount());
        assertNull(shadowOf(game).getNextStartedActivity());
        assertTrue(UnityPlayer.sentMessages.isEmpty());
    }

    @Test
    public void quitGameClosesTheGame() {
        game.AD_QuitGame();
        assertTrue(game.isFinishing());
    }
}
