/*
 * Robolectric tests of the Stream activity playing media from a MovieSite. start passes the media
 * URL and a title as extras, with keys decoded from numbers. waitFor advances the main looper
 * clock by a given step each round, with a 20 ms real sleep, for up to ten real seconds. It
 * asserts nothing, so each caller checks the outcome afterward. The tests cover playback to the
 * end with the loading view following buffering, an error toast and close, brightness and volume
 * swipes, and closing by back and by the back button.
 */
package com.android.movies;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.AudioManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.media3.common.Player;

import com.android.movies.acts.Stream;
import com.android.movies.helpers.VideoGestureRelativeLayout;
import com.android.movies.site.MediaPages;
import com.android.movies.site.MovieSite;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import fun.playme.wobljr.R;
import player.ExoPlayerImpl;
import unnamed.Strings2;

@RunWith(RobolectricTestRunner.class)
public class StreamTest {
    private MovieSite site;

    @Before
    public void startSite() throws Exception {
        site = MovieSite.start();
    }

    @After
    public void stopSite() {
        site.close();
    }

    private Stream start(String path) {
        Intent intent = new Intent()
                .putExtra(Strings2.decode(-150187516002799L), site.base() + path)
                .putExtra(Strings2.decode(-150204695871983L), "Night Train");
        return Robolectric.buildActivity(Stream.class, intent).setup().get();
    }

    /** Runs the main looper, the clock moving stepMs at a time, until done (at most ten seconds). */
    private static void waitFor(BooleanSupplier done, long stepMs) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 10_000; !done.getAsBoolean() && System.currentTimeMillis() < end; ) {
            // The real sleep gives the player's loading thread time between clock steps.
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(stepMs));
        }
    }

    @Test
    public void titleShowsAndTheMediaPlaysWithTheLoadingViewFollowing() throws Exception {
        Stream stream = start(MediaPages.CLIP);
        // Reads the inner ExoPlayer through the ExoPlayerImpl's player field to query its state
        // and error directly.
        androidx.media3.exoplayer.ExoPlayer player = ((ExoPlayerImpl) stream.getPlayer()).player;
        assertEquals("Night Train", ((TextView) stream.findViewById(R.id.tv_title)).getText().toString());
        View loading = stream.getBinding().loadingView;
        waitFor(() -> player.getPlaybackState() == Player.STATE_ENDED, 10);
        assertNull(player.getPlayerError());
        // At the end the position must be 1000 ms, give or take 50.
        assertEquals(1000, player.getCurrentPosition(), 50);
        assertEquals(View.GONE, loading.getVisibility());
        // A seek buffers again: the loading view shows until the player is ready.
        player.seekTo(0);
        // seekTo switches to buffering at once, so both this state and the visible loading view
        // are checked with no idling.
        assertEquals(Player.STATE_BUFFERING, player.getPlaybackState());
        assertEquals(View.VISIBLE, loading.getVisibility());
        waitFor(() -> player.getPlaybackState() != Player.STATE_BUFFERING, 10);
        assertEquals(View.GONE, loading.getVisibility());
    }

    @Test
    public void aPlayerErrorShowsAToastAndCloses() throws Exception {
        Stream stream = start("/media/missing.mp4");
        // Larger 200 ms steps let the player's retries on the failed load run out quickly in
        // looper time.
        waitFor(stream::isFinishing, 200);
        assertTrue(stream.isFinishing());
        assertEquals(Strings2.decode(-150432329138671L), ShadowToast.getTextOfLatestToast());
    }

    /**
     * Sends DOWN at fromY, four MOVEs at quarter steps and UP at toY; with fromY 600 and toY 200
     * the moves land at 500, 400, 300 and 200.
     */
    private static void swipe(VideoGestureRelativeLayout layout, float x, float fromY, float toY) {
        long down = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, fromY, 0));
        for (int i = 1; i <= 4; i++) {
            layout.dispatchTouchEvent(MotionEvent.obtain(down, down + 10 * i, MotionEvent.ACTION_MOVE, x, fromY + (toY - fromY) * i / 4, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x, toY, 0));
    }

    @Test
    public void verticalSwipesChangeBrightnessAndVolumeShowingTheLevel() {
        Stream stream = start(MediaPages.CLIP);
        VideoGestureRelativeLayout layout = stream.gestureLayout;
        int width = layout.getWidth();
        int height = layout.getHeight();
        assertTrue(width > 0 && height > 0);
        // Left half, up by half the height: brightness from 0.5 to 1.
        swipe(layout, width / 4f, height * 0.75f, height * 0.25f);
        assertEquals(1.0f, stream.getWindow().getAttributes().screenBrightness, 0.01f);
        assertEquals(View.VISIBLE, stream.showChangeLayout.getVisibility());
        // Full brightness shows as 100 on the level bar.
        assertEquals(100, stream.showChangeLayout.progressBar.getProgress());
        // Right half, down by the whole height: volume to 0.
        AudioManager audio = (AudioManager) stream.audioManager$delegate.getValue();
        // Starting at half the maximum means a full-height downward swipe must clamp the volume at
        // 0, not below it.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, stream.maxVolume / 2, 0);
        swipe(layout, width * 0.75f, 0, height);
        assertEquals(0, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        assertEquals(0, stream.showChangeLayout.progressBar.getProgress());
        // Moving the clock by the layout's duration lets its hide timer run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(stream.showChangeLayout.duration));
        assertEquals(View.GONE, stream.showChangeLayout.getVisibility());
    }

    @Test
    public void backCloses() {
        Stream stream = start(MediaPages.CLIP);
        stream.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(stream.isFinishing());
        // A second activity tests the button, since the first is already finishing.
        Stream other = start(MediaPages.CLIP);
        assertNotNull(other.backButton);
        other.backButton.performClick();
        assertTrue(other.isFinishing());
    }
}
