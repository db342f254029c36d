/*
 * Tests LimitCount's three checks: count fires on every limit-th call for each key, limit fires
 * only once the time limit has passed since its last fire, and pass is false when its class lookup
 * finds nothing.
 */
package com.game.BallBlast;

import android.app.Activity;

import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LimitCountTest {

    @Test
    public void countFiresEachTimeTheCountReachesTheLimitPerKey() {
        // With 3 as the count limit, six calls on key a give ffTffT, and key b keeps its own count
        // from scratch.
        LimitCount limit = new LimitCount(0, 3, 0);
        StringBuilder a = new StringBuilder();
        for (int i = 0; i < 6; i++) {
            a.append(limit.count("a") ? 'T' : 'f');
        }
        // First call only records the key; then every third call fires and resets.
        assertEquals("ffTffT", a.toString());
        assertFalse(limit.count("b"));
    }

    @Test
    public void limitFiresOnlyAfterLimitTimeSinceTheLastFire() throws InterruptedException {
        // With a 300 ms window, two quick calls fail, the call after a 350 ms sleep fires, and the
        // call straight after it fails again because the window restarted.
        LimitCount limit = new LimitCount(300, 1, 0);
        assertFalse(limit.limit("k"));
        assertFalse(limit.limit("k"));
        Thread.sleep(350);
        assertTrue(limit.limit("k"));
        assertFalse(limit.limit("k"));
    }

    @Test
    public void passIsFalseBecauseTheHiddenClassNameFindsNoClass() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        new UnityPlayer(activity);
        // packageName + "" names no class, so the install-time check takes its error branch.
        assertFalse(new LimitCount(1000, 1, 0).pass());
    }
}
