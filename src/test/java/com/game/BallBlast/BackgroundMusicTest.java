/*
 * Robolectric tests of BackgroundMusic. One test drives a looped asset through play, pause, resume
 * and stop. The other checks that play() on an asset that is not there leaves nothing playing.
 * setUp fakes every clip as 1000 ms long and calls end() on the instance from getInstance, so a
 * track left from an earlier test cannot change what the next test sees.
 */
package com.game.BallBlast;


import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BackgroundMusicTest {

    @Before
    public void setUp() {
        // The shadow player plays any data source as a 1 s clip.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        BackgroundMusic.getInstance(RuntimeEnvironment.getApplication()).end();
    }

    @Test
    public void playsPausesResumesAndStopsALoopedAsset() {
        // Calls a real player refuses in its current state throw, as on a device.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> shadow.setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.ASSERT));
        BackgroundMusic music = BackgroundMusic.getInstance(RuntimeEnvironment.getApplication());
        music.playBackgroundMusic("bgm_loop.wav", true);
        assertTrue(music.isBackgroundMusicPlaying());
        // Idling the main looper for 3 s covers three 1000 ms clips, so a track that did not loop
        // would already have finished here.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue("looping outlasts the clip", music.isBackgroundMusicPlaying());

        music.pauseBackgroundMusic();
        assertTrue(music.isPaused());
        assertFalse(music.isBackgroundMusicPlaying());
        music.resumeBackgroundMusic();
        assertTrue(music.isBackgroundMusicPlaying());
        music.stopBackgroundMusic();
        assertFalse(music.isBackgroundMusicPlaying());
        // Resume comes after stop on purpose: it must not bring back a stopped track or mark it as
        // paused.
        music.resumeBackgroundMusic();
        assertFalse("a stopped track stays stopped", music.isBackgroundMusicPlaying());
        assertFalse(music.isPaused());
    }

    @Test
    public void playStaysQuietWhenTheAssetIsMissing() {
        BackgroundMusic music = BackgroundMusic.getInstance(RuntimeEnvironment.getApplication());
        // play() asks for the hidden asset name (""), which no asset has.
        music.play();
        // Resume with no track loaded must neither throw nor start anything.
        music.resumeBackgroundMusic();
        assertFalse(music.isBackgroundMusicPlaying());
        // The volume is compared exactly with 0f, so any default above zero on this path fails the
        // test.
        assertTrue(music.getBackgroundVolume() == 0f);
    }
}
