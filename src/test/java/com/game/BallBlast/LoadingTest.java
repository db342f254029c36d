/*
 * Checks that Loading's singleton adds an overlay view straight onto the activity's decor view on
 * show and removes it on hide, or after 5000 ms of looper time, pausing and resuming the
 * UnityPlayer around it. Each test starts from a reset singleton and a fresh Robolectric activity
 * whose content is a UnityPlayer subclass that logs pause and resume into a shared list without
 * calling the real methods, so tests can assert exact order and count. Posted main-looper work
 * only runs when a test idles the looper, which lets the tests look at state between a call and
 * its effect.
 */
package com.game.BallBlast;

import android.app.Activity;
import android.view.ViewGroup;

import com.unity3d.player.UnityPlayer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoadingTest {
    /**
     * Ordered log of pause/resume calls made on the player, compared as its toString form.
     */
    private final List<String> unity = new ArrayList<>();
    /**
     * The overlay counts as an extra direct child of this root view, not of the content view.
     */
    private ViewGroup decor;

    @Before
    public void setUp() throws Exception {
        // Nulls the static singleton by reflection so getInstance builds a fresh Loading instead
        // of reusing one from an earlier test in the same JVM.
        Field instance = Loading.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setContentView(new UnityPlayer(activity) {
            @Override
            public void pause() {
                unity.add("pause");
            }

            @Override
            public void resume() {
                unity.add("resume");
            }
        });
        decor = (ViewGroup) activity.getWindow().getDecorView();
    }

    @Test
    public void showDoesNothingWhenTheHiddenActivityClassIsNotFound() {
        // Child count before show, so the test can prove nothing was added.
        int children = decor.getChildCount();
        // The class walk looks for the hidden name (""), finds none, and leaves no Unity view.
        Loading.getInstance().show();
        // Runs whatever show posted to the main looper; without this, an overlay added later would
        // be missed and the test would pass for the wrong reason.
        shadowOf(getMainLooper()).idle();
        assertEquals(children, decor.getChildCount());
        // No pause either: with no Unity view found, show never reaches the player.
        assertEquals(0, unity.size());
    }

    @Test
    public void overlayPausesUnityUntilHiddenOrTimedOut() throws Exception {
        // Hand over the Unity view the constructor would have found under the hidden field name.
        Field player = Loading.class.getDeclaredField("mUnityPlayer");
        player.setAccessible(true);
        Loading loading = Loading.getInstance();
        // The UnityPlayer is child 0 of android.R.id.content because setUp passed it to
        // setContentView.
        player.set(loading, ((ViewGroup) decor.findViewById(android.R.id.content)).getChildAt(0));
        int children = decor.getChildCount();

        loading.show();
        shadowOf(getMainLooper()).idle();
        assertEquals(children + 1, decor.getChildCount());
        loading.hide();
        shadowOf(getMainLooper()).idle();
        assertEquals(children, decor.getChildCount());

        loading.show();
        // One millisecond short of the timeout the overlay is still present; the next millisecond,
        // 5000 in total, removes it.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(4999));
        assertEquals(children + 1, decor.getChildCount());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(children, decor.getChildCount());
        // Each show paused Unity once and each hide or timeout resumed it once, giving two full
        // cycles in order.
        assertEquals("[pause, resume, pause, resume]", unity.toString());

        // From the Unity thread the calls come before the posted overlay exists.
        Thread unityThread = new Thread(() -> {
            loading.show();
            loading.show();
            loading.hide();
        });
        unityThread.start();
        unityThread.join();
        shadowOf(getMainLooper()).idle();
        // Once the queued work runs, the decor has no extra child: the later hide wins over both
        // earlier shows.
        assertEquals(children, decor.getChildCount());
    }
}
