/*
 * Robolectric tests for HotSplashActivity, which reports to a static callback set through
 * setSplashCallback. The first test lets the SDK's failure close the splash, which answers 3. The
 * second uses SilentSdkSplash, whose ignored failure leaves only the activity's own timer to close
 * it. tearDown clears the callback so codes never reach a later test.
 */
package com.vivo.mobad.activity;

import android.app.Activity;
import android.widget.TextView;

import com.android.gs.mad.AdCallback;
import com.torvofen.ads.ResourceIds;
import com.vivo.mobilead.unified.base.VivoAdError;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HotSplashActivityTest {
    private final List<Integer> codes = new ArrayList<>();

    /** A splash whose SDK never answers. */
    public static class SilentSdkSplash extends HotSplashActivity {
        /**
         * An empty override swallows the SDK's failure, so nothing but the timer can end the
         * splash.
         */
        @Override
        public void onAdFailed(VivoAdError vivoAdError) {
        }
    }

    @After
    public void tearDown() {
        HotSplashActivity.setSplashCallback(null);
    }

    private void recordCodes() {
        HotSplashActivity.setSplashCallback(new AdCallback() {
            @Override
            public void result(int code, String msg) {
                codes.add(code);
            }
        });
    }

    @Test
    public void showsTheAppAndClosesOnTheStandInsFailure() {
        recordCodes();
        Activity splash = Robolectric.buildActivity(HotSplashActivity.class).setup().get();
        // The title view is filled during setup, before any ad answer.
        assertEquals("Ball Blast", ((TextView) splash.findViewById(ResourceIds.tv_title)).getText().toString());
        shadowOf(getMainLooper()).idle();
        assertTrue(splash.isFinishing());
        assertEquals("[3]", codes.toString());
    }

    @Test
    public void closesAfterSixSecondsWhenTheSdkStaysSilent() {
        recordCodes();
        Activity splash = Robolectric.buildActivity(SilentSdkSplash.class).setup().get();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(5));
        // Still open at 5 s; the next second of idling must close it.
        assertFalse(splash.isFinishing());
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(splash.isFinishing());
        // A close by the timer sends no code to the callback.
        assertTrue(codes.isEmpty());
    }
}
