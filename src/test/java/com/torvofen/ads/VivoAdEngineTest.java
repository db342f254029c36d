/*
 * Robolectric tests that drive VivoAdEngine and the static VivoAdHelper entry points directly,
 * checking which result codes reach an AdCallback, in what order and on which thread. Every test
 * shares one engine, so setUp resets the readiness flags, timestamps, time gates, retry policy,
 * stats queue and URL fields before each run. Loads that are refused answer synchronously. Loads
 * that go to a worker thread answer later through the main looper, so those tests poll with await.
 * Code 3 marks a refusal or no fill, and a refused splash adds 8 after it.
 */
package com.torvofen.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.util.ArrayMap;
import android.widget.FrameLayout;

import com.android.gs.mad.AdCallback;
import com.vivo.mobilead.manager.VInitCallback;
import com.vivo.mobilead.unified.base.VivoAdError;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
// A plain Application: the engine is driven by the test alone, not by the game's start
@Config(application = android.app.Application.class)
public class VivoAdEngineTest {
    /**
     * The shared ConfigHolder.instance rather than a fresh engine, so any field a test changes
     * must be reset in setUp or it carries into the next test.
     */
    private final VivoAdEngine mgr = ConfigHolder.instance;
    private Activity activity;

    /**
     * Keeps every code in arrival order, plus the thread of the last call, so a test can check
     * both the sequence and that answers come back on the main looper thread.
     */
    static final class Rec extends AdCallback {
        final List<Integer> codes = new ArrayList<>();
        Thread thread;

        @Override
        public void result(int code, String msg) {
            codes.add(code);
            thread = Thread.currentThread();
        }
    }

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Defaults to ready so loads pass the readiness check; the not-ready tests set it back to
        // false themselves.
        VivoAdHelper.sdkInitialized = true;
        VivoAdHelper.initStartTime = 0;
        VivoAdHelper.lastAttemptTime = 0;
        VivoAdHelper.lastBlockTime = 0;
        // Without clearing, an earlier test's acquisitions would make the first load of the next
        // test look too soon and be refused.
        TimeGate.lastTimes.clear();
        // With an empty status list and no stored statuses, no ad type is blocked by status.
        mgr.retryPolicy.statusConfig = "";
        ((ArrayMap) mgr.retryPolicy.statusMap).clear();
        // Stats off and no queued events, so only reportAdEventQueuesItsEvent sees events in the
        // queue.
        mgr.statsEnabled = false;
        mgr.pendingEvents.clear();
        UrlPicker.url = "";
        UrlPicker.fallbackUrl = "";
    }

    // Runs main-looper work until the callback has codes or 5 s passed (worker threads answer through the looper)
    private static void await(Rec rec, int count) throws InterruptedException {
        // The loop stops as soon as count codes are recorded; on timeout it returns quietly and
        // the caller's assertEquals reports the shortfall.
        for (int i = 0; i < 250 && rec.codes.size() < count; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    @Test
    public void sdkNotReadyAnswersFailAtOnce() {
        // Not initialised, with initStartTime 0, so every load below is refused before any work is
        // queued and answers synchronously without idling the looper.
        VivoAdHelper.sdkInitialized = false;
        Rec a = new Rec(), b = new Rec(), c = new Rec(), d = new Rec();
        VivoAdHelper.loadNativeAd(activity, a, "");
        VivoAdHelper.loadExpressAd(activity, new FrameLayout(activity), b, "");
        VivoAdHelper.loadSplashAd(activity, c, "");
        VivoAdHelper.loadAdWithListener(activity, d);
        assertEquals(Arrays.asList(3), a.codes);
        assertEquals(Arrays.asList(3), b.codes);
        // The splash alone answers twice, 3 and then 8; the other three answer only 3.
        assertEquals(Arrays.asList(3, 8), c.codes);
        assertEquals(Arrays.asList(3), d.codes);
        // 10 s after init started the SDK counts as ready
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(11));
        // The 11 s idle first moves the clock forward, so this start time lands about 1 s after
        // boot and exactly 10 001 ms in the past, 1 ms beyond the readiness threshold.
        VivoAdHelper.initStartTime = SystemClock.elapsedRealtime() - 10001;
        assertTrue(VivoAdHelper.isSdkReady());
    }

    @Test
    public void retryPolicyStatusBlocks() {
        RetryPolicy policy = mgr.retryPolicy;
        // A non-empty status list switches the check on, and status 100 on all three keys blocks
        // full-screen, reward and splash loads.
        policy.statusConfig = "on";
        ((ArrayMap) policy.statusMap).put(policy.fullScreenKey, 100);
        ((ArrayMap) policy.statusMap).put(policy.rewardKey, 100);
        ((ArrayMap) policy.statusMap).put(policy.splashKey, 100);
        Rec a = new Rec(), b = new Rec(), c = new Rec();
        VivoAdHelper.loadVideoAd(activity, a, "");
        VivoAdHelper.loadRewardAd(activity, b);
        VivoAdHelper.loadSplashAd(activity, c, "");
        assertEquals(Arrays.asList(3), a.codes);
        assertEquals(Arrays.asList(3), b.codes);
        assertEquals(Arrays.asList(3, 8), c.codes);
        // Another status does not block, nor does any status while the status list is empty
        ((ArrayMap) policy.statusMap).put(policy.fullScreenKey, 7);
        // 7 is not a blocking status, and with statusConfig emptied below, even the stored 100 on
        // the reward key no longer blocks.
        assertFalse(policy.isFullBlocked());
        policy.statusConfig = "";
        assertFalse(policy.isRewardBlocked());
    }

    @Test
    public void timeGateRefusesTooSoon() throws Exception {
        Rec first = new Rec(), second = new Rec(), third = new Rec();
        // The first reward load passes the gate and goes off the main thread; the reward load and
        // listener load right after it are refused at once.
        VivoAdHelper.loadRewardAd(activity, first);
        VivoAdHelper.loadRewardAd(activity, second);
        VivoAdHelper.loadAdWithListener(activity, third);
        assertEquals(Arrays.asList(3), second.codes);
        assertEquals(Arrays.asList(3), third.codes);
        // No code yet because the first load answers later through the looper.
        assertTrue(first.codes.isEmpty());
        await(first, 1);
        assertEquals(Arrays.asList(3), first.codes);
        // A fresh key passes and records its time; allow then refuses inside 1000 ms, while an
        // interval of 0 lets tryAcquire pass again at once.
        assertTrue(TimeGate.tryAcquire("k", 1000));
        assertFalse(TimeGate.allow("k", 1000));
        assertTrue(TimeGate.tryAcquire("k", 0));
    }

    @Test
    public void failedConfigRequestEndsInNoFillOnTheMainThread() throws Exception {
        Rec rec = new Rec();
        VivoAdHelper.loadVideoAd(activity, rec, "");
        // Nothing yet: the config request runs off the main thread.
        assertTrue(rec.codes.isEmpty());
        await(rec, 1);
        // postForm's charset name is a hidden string, so with it empty the request fails before any server
        assertEquals(Arrays.asList(3), rec.codes);
        // The failure is delivered on the main looper thread even though the request failed on
        // another thread.
        assertEquals(Looper.getMainLooper().getThread(), rec.thread);
    }

    @Test
    public void placementAnswerReachesVivoStandIn() throws Exception {
        Rec rec = new Rec();
        // The answer's single value 3.5 is split at the dot into position "3" and type 5, as the
        // next two asserts show.
        new NativeLoadListener(mgr, "", VivoAdEngine.KEY_NATIVE_POS, activity, rec).onResult("{\"\":3.5}");
        AdItem item = mgr.nativeSpecA.pickItem();
        assertEquals("3", item.posId);
        assertEquals(5, item.type);
        assertTrue(rec.codes.isEmpty());
        await(rec, 1);
        assertEquals(Arrays.asList(3), rec.codes);
        // After the no fill, nothing is left in the interstitial cache.
        assertTrue(AdLoader.getInstance().interstitialCache.isEmpty());
    }

    @Test
    public void frequencyDelayRules() {
        // An unset interval with factor 0 gives -1, meaning no delay.
        mgr.minInterval = -1;
        mgr.minFactor = 0;
        assertEquals(-1, VivoAdHelper.getFrequencyDelay());
        // The factor counts in seconds: 12 gives minInterval 12000, and the drawn delay falls
        // between half and one and a half times that, 6000 up to 17999.
        mgr.minFactor = 12;
        mgr.firstFrequencyDelayDone = true;
        int d = VivoAdHelper.getFrequencyDelay();
        assertEquals(12000, mgr.minInterval);
        assertTrue(d >= 6000 && d < 18000);
        // The first delay is the last digit in seconds, once
        mgr.minInterval = 12003;
        mgr.firstFrequencyDelayDone = false;
        assertEquals(3000, VivoAdHelper.getFrequencyDelay());
        // With the first-delay flag now set, the second call draws a randomised value around 12003
        // instead.
        d = VivoAdHelper.getFrequencyDelay();
        assertTrue(d >= 6001 && d < 18003);
        // Below 10 s the interval is drawn again between 10 and 20 s
        mgr.minInterval = 5000;
        VivoAdHelper.getFrequencyDelay();
        assertTrue(mgr.minInterval >= 10000 && mgr.minInterval <= 20000);
    }

    @Test
    public void intervalAndRandomDelayRules() {
        // Same pattern for the interval delay: -1 disables it, and factor 20 makes a 20 s
        // interval.
        mgr.timeoutMs = -1;
        mgr.timeoutFactor = 0;
        assertEquals(-1, VivoAdHelper.getIntervalDelay());
        mgr.timeoutFactor = 20;
        mgr.firstIntervalDelayDone = false;
        // The first interval delay is 5000 here, not a digit of the interval, and the calls after
        // it fall between 10 000 and 29 999.
        assertEquals(5000, VivoAdHelper.getIntervalDelay());
        int d = VivoAdHelper.getIntervalDelay();
        assertTrue(d >= 10000 && d < 30000);

        mgr.randomInterval = 0;
        assertEquals(-1, VivoAdHelper.getRandomDelay());
        // Same last-digit rule as the frequency delay: 12002 ends in 2, so the first delay is
        // 2000.
        mgr.randomInterval = 12002;
        mgr.firstRandomDelayDone = false;
        assertEquals(2000, VivoAdHelper.getRandomDelay());
        d = VivoAdHelper.getRandomDelay();
        assertTrue(d >= 6001 && d < 18002);
    }

    @Test
    public void reportAdEventQueuesItsEvent() throws Exception {
        // No stats address yet: events are queued until one comes
        mgr.statsUrl = "";
        mgr.reportThreshold = 5;
        // Stats are still off, so this event is dropped; only the second call queues one for code
        // 1.
        VivoAdHelper.reportAdEvent(activity, 1, "x");
        mgr.statsEnabled = true;
        VivoAdHelper.reportAdEvent(activity, 1, "x");
        // A failure (3) for the same message is reported once per 10 s
        VivoAdHelper.reportAdEvent(activity, 3, "y");
        // A repeat of the same failure message within 10 s is dropped, so code 3 also ends with
        // one event.
        VivoAdHelper.reportAdEvent(activity, 3, "y");
        // Gives any queuing done off this thread time to finish before the counts are read.
        Thread.sleep(300);
        synchronized (mgr.pendingEvents) {
            assertEquals(1, mgr.pendingEvents.get(1).size());
            assertEquals(1, mgr.pendingEvents.get(3).size());
        }
    }

    @Test
    public void initSdkMarksReadyAndAnswers() {
        VivoAdHelper.sdkInitialized = false;
        final boolean[] ok = {false};
        VivoAdHelper.initSdk(activity.getApplication(), "media", false, false, false, new VInitCallback() {
            @Override
            public void suceess() {
                ok[0] = true;
            }

            @Override
            public void failed(VivoAdError error) {
            }
        });
        // The success callback arrives through the main looper, so the looper is idled before the
        // asserts.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ok[0]);
        assertTrue(VivoAdHelper.sdkInitialized);
    }

    @Test
    public void slotAndReadinessRules() {
        // An empty rule enables every slot; a comma list, spaces allowed, enables only the listed
        // slot numbers.
        mgr.slotRule = "";
        assertTrue(VivoAdHelper.isSlotEnabled(2));
        mgr.slotRule = "1, 2";
        assertTrue(VivoAdHelper.isSlotEnabled(2));
        assertFalse(VivoAdHelper.isSlotEnabled(3));
        mgr.adReadyEnabled = false;
        assertFalse(VivoAdHelper.isAdReady());
        mgr.adReadyEnabled = true;
        assertTrue(VivoAdHelper.isAdReady());
        // A true answer is not repeated at once: the call right after it returns false.
        assertFalse(VivoAdHelper.isAdReady());
    }

    @Test
    public void slotSpecExclusionsAndParse() {
        PlacementSpec slot = new PlacementSpec();
        // Entries are split on ';' and fields on '.': "bad" has no type and "c.x" a non-numeric
        // one, so only a (type 2) and b (type 3) are kept.
        slot.setPosId("a.2.1.300;b.3;bad;c.x");
        assertEquals(2, slot.getSlots().size());
        // Excluding type 2 leaves only b; excluding 3 as well leaves nothing, so getItem gives
        // null.
        slot.addType(2);
        assertEquals("b", slot.pickItem().posId);
        slot.addType(3);
        assertNull(slot.getItem());
        // A new spec clears the exclusions
        slot.setValue("a.2.1.300");
        // The third and fourth fields of "a.2.1.300" become subType 1 and extra 300.
        AdItem item = slot.getAdItem();
        assertNotNull(item);
        assertEquals(1, item.subType);
        assertEquals(300, item.extra);
    }

    @Test
    public void batchLoadAnswersOnceWhenAllFail() throws Exception {
        final List<VivoAdError> failures = new ArrayList<>();
        // Both positions are type 2 and both fail here, yet the batch must answer failure only
        // once.
        AdLoader.getInstance().loadInterstitialAd(activity, "p1.2;p2.2", false, new InterstitialBatchCallback() {
            @Override
            public void onAdLoaded(InterstitialLoadResult result, boolean fromCache) {
            }

            @Override
            public void onAdFailed(VivoAdError error) {
                failures.add(error);
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        // The extra 200 ms lets any delayed failure run, and the count must still be 1.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
        assertEquals(1, failures.size());
    }

    @Test
    public void feedAdRotatesFloatPosition() {
        // Past the 3-minute block window counted from boot (lastBlockTime 0)
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMinutes(4));
        // With no fixed position the feed load takes its float position from the rotation list.
        mgr.fixedPosition = 0;
        int first = mgr.positionRotation.positions.get(0);
        VivoAdHelper.loadFeedAd(activity, new Rec(), "", 21);
        List<Integer> positions = mgr.positionRotation.positions;
        // The position that was first is now last: each load moves the list on by one.
        assertEquals(first, (int) positions.get(positions.size() - 1));
        // Within 3 min of a block the float icon is refused
        Rec rec = new Rec();
        // A block recorded just now puts the load inside the 3-minute window, so it is refused
        // synchronously.
        VivoAdHelper.lastBlockTime = SystemClock.elapsedRealtime();
        VivoAdHelper.loadFeedAd(activity, rec, "", 21);
        assertEquals(Arrays.asList(3), rec.codes);
    }
}
