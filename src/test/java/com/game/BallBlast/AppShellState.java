package com.game.BallBlast;

import com.android.gs.mad.VivoManager;
import com.game.privacy.PrivacyManager;
import com.math.test.Helper;
import com.torvofen.ads.VivoAdHelper;
import com.unity3d.player.UnityPlayer;

import java.lang.reflect.Field;

/**
 * Clears the app shell's singletons and the ad SDK's start, which outlive a test inside Robolectric's
 * sandbox (run before and after each test, so other tests find them fresh too).
 */
public final class AppShellState {
    public static void reset() throws Exception {
        for (Class<?> c : new Class<?>[]{VivoManager.class, PrivacyManager.class, Loading.class}) {
            Field f = c.getDeclaredField("instance");
            f.setAccessible(true);
            f.set(null, null);
        }
        UnityPlayer.sentMessages.clear();
        Helper.adCallback = true;
        VivoAdHelper.sdkInitialized = false;
        VivoAdHelper.initStartTime = 0;
        VivoAdHelper.lastAttemptTime = 0;
    }
}
