/*
 * Robolectric tests for VivoManager's banner loop, its periodic ad tasks, the
 * splash-to-interstitial handoff and the once-only reward answer. Every test starts and ends with
 * AppShellState.reset, so getInstance builds a fresh VivoManager and no posted runnables or flags
 * carry over between tests. The ad config is the shared ConfigHolder.instance, so any test that
 * changes it puts the defaults back in a finally block.
 */
package com.android.gs.mad;

import com.game.BallBlast.AppShellState;
import com.game.BallBlast.VivoAdCallback;
import com.torvofen.ads.VivoAdEngine;
import com.torvofen.ads.ConfigHolder;
import com.torvofen.ads.DedupeAdCallback;
import com.torvofen.ads.SplashAdCallback;
import com.torvofen.ads.VivoBannerLoop;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The rules the banner loop and the reward answer rest on. */
@RunWith(RobolectricTestRunner.class)
public class VivoManagerTest {
    private VivoManager vivo;

    @After
    public void tearDown() throws Exception {
        AppShellState.reset();
    }

    @Before
    public void setUp() throws Exception {
        AppShellState.reset();
        vivo = VivoManager.getInstance();
    }

    @Test
    public void repostingTheBannerLoopKeepsOneRun() {
        // The same runnable is posted twice with a delay and once at once, yet after 2 s of looper
        // time loopCount must be exactly 1, so VivoManager's post helpers must not leave duplicate
        // copies queued.
        VivoBannerLoop loop = (VivoBannerLoop) vivo.mBannerRunnable;
        vivo.postDelayed(vivo.mHandler, loop, 1000);
        vivo.postDelayed(vivo.mHandler, loop, 1000);
        vivo.post(vivo.mHandler, loop);
        shadowOf(getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        assertEquals(1, loop.loopCount);
    }

    @Test
    public void bannerLoopRestartsTheSdkAfterThreeTicksWithoutIt() {
        // With an activity attached, three ticks leave isInitVivo false and the fourth sets it,
        // which pins the SDK restart to the fourth tick without a started SDK.
        VivoBannerLoop loop = (VivoBannerLoop) vivo.mBannerRunnable;
        vivo.mActivity = org.robolectric.Robolectric.buildActivity(android.app.Activity.class).setup().get();
        for (int i = 0; i < 3; i++) {
            loop.run();
        }
        assertFalse(vivo.isInitVivo);
        loop.run();
        assertTrue(vivo.isInitVivo);
    }

    @Test
    public void periodicAdsStartOnlyWithTheirConfiguredPeriodsAndRepeat() {
        VivoAdEngine config = ConfigHolder.instance;
        // A negative minInterval with a zero factor and a zero random interval counts as no
        // configured period, so neither periodic task may be created.
        config.minInterval = -1;
        config.minFactor = config.randomInterval = 0;
        vivo.startOtherLoopRunnable();
        assertNull(vivo.mAdManagerRunnable);
        assertNull(vivo.mParallelShowTask);

        config.minInterval = 20000;
        config.randomInterval = 30000;
        // Marking both first delays as done lets the tasks run on their regular periods of 20000
        // ms and 30000 ms.
        config.firstFrequencyDelayDone = config.firstRandomDelayDone = true;
        try {
            vivo.startOtherLoopRunnable();
            assertTrue(vivo.mHandler.hasCallbacks(vivo.mAdManagerRunnable));
            assertTrue(vivo.mHandler.hasCallbacks(vivo.mParallelShowTask));
            shadowOf(getMainLooper()).idleFor(java.time.Duration.ofSeconds(46));
            // Both tasks must still be queued after 46 s of looper time, which the test takes as
            // proof that they keep repeating rather than running once.
            assertTrue(vivo.mHandler.hasCallbacks(vivo.mAdManagerRunnable));
            assertTrue(vivo.mHandler.hasCallbacks(vivo.mParallelShowTask));
        } finally {
            // Puts back the no-period defaults so later tests in the same JVM create no periodic
            // tasks.
            config.minInterval = -1;
            config.randomInterval = 0;
            config.firstFrequencyDelayDone = config.firstRandomDelayDone = false;
        }
    }

    @Test
    public void closedSplashShowsTheInterstitial300msLaterOnlyWhenReady() {
        vivo.mActivity = org.robolectric.Robolectric.buildActivity(android.app.Activity.class).setup().get();
        SplashAdCallback splash = new SplashAdCallback(vivo, new ArrayList(), false);
        // Result code 2 is the closed splash; with insertReady false nothing is shown even after
        // the full 300 ms.
        splash.result(2, "");
        shadowOf(getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
        assertFalse(splash.insertShown);

        ConfigHolder.instance.insertReady = true;
        try {
            splash.result(2, "");
            // Once insertReady is set the interstitial appears exactly at 300 ms: still hidden at
            // 299 ms, shown one millisecond later.
            shadowOf(getMainLooper()).idleFor(java.time.Duration.ofMillis(299));
            assertFalse(splash.insertShown);
            shadowOf(getMainLooper()).idleFor(java.time.Duration.ofMillis(1));
            assertTrue(splash.insertShown);
        } finally {
            ConfigHolder.instance.insertReady = false;
        }
    }

    @Test
    public void rewardAnswersOnceWhateverTheChainReports() {
        final List<String> answers = new ArrayList<>();
        VivoAdCallback reward = new VivoAdCallback() {
            @Override
            public void onFailed() {
                answers.add("failed");
            }

            @Override
            public void onSuccess() {
                answers.add("success");
            }
        };
        // DedupeAdCallback wraps the reward callback; seven reports (-1, 3, 3, 8, 9, 1, 2) must
        // reach it as a single answer, failed.
        AdCallback chain = new DedupeAdCallback(reward);
        for (int code : new int[]{-1, 3, 3, 8, 9, 1, 2}) {
            chain.result(code, "");
        }
        assertEquals("[failed]", answers.toString());

        answers.clear();
        VivoAdCallback shown = new VivoAdCallback() {
            @Override
            public void onFailed() {
                answers.add("failed");
            }

            @Override
            public void onSuccess() {
                answers.add("success");
            }
        };
        // VivoAdCallback.result on its own must also answer only once: the codes -1, 2, 1, 4, 2, 3
        // give a single success.
        for (int code : new int[]{-1, 2, 1, 4, 2, 3}) {
            shown.result(code, "");
        }
        assertEquals("[success]", answers.toString());
    }
}
