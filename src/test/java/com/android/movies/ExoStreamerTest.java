/*
 * Robolectric tests of ExoStreamer playing media served by a MovieSite. open builds an intent with
 * the media URL and a label string, then runs the activity through setup, keeping the controller
 * so tearDown can pause and stop the activity before the site closes. The tests step the main
 * looper, and with it the player's clock, until the activity finishes, then check a clean end with
 * no toast and a toast naming the bad HTTP status. A third test sends a vertical swipe on the left
 * half and checks brightness and the indicator.
 */
package com.android.movies;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.android.movies.acts.ExoStreamer;
import com.android.movies.site.MediaPages;
import com.android.movies.site.MovieSite;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import unnamed.Strings2;

@RunWith(RobolectricTestRunner.class)
public class ExoStreamerTest {
    private MovieSite site;
    /**
     * Set only by open, so every test must call open; otherwise tearDown throws a
     * NullPointerException on controller.
     */
    private ActivityController<ExoStreamer> controller;

    @Before
    public void setUp() throws Exception {
        site = MovieSite.start();
    }

    @After
    public void tearDown() {
        // The activity's lifecycle is ended first, then the site is closed.
        controller.pause().stop();
        site.close();
    }

    /** Opens the player as DetailsAct.openPlayer does: the link, then "[" + label + separator + title. */
    private ExoStreamer open(String path) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExoStreamer.class)
                .putExtra(Strings2.decode(-274395214507055L), site.base() + path)
                .putExtra(Strings2.decode(-274433869212719L), "[720p - Clip");
        controller = Robolectric.buildActivity(ExoStreamer.class, intent).setup();
        return controller.get();
    }

    /** Runs the main looper, and with it the clock the player's thread waits on, until the screen closes (at most 20 s of that clock). */
    private static void runUntilFinishing(ExoStreamer activity) throws InterruptedException {
        // 400 rounds of 50 ms of looper clock make 20 s at most; the 5 ms real sleep gives the
        // player's own threads time to work between steps.
        for (int i = 0; i < 400 && !activity.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(5);
        }
    }

    @Test
    public void playsTheClipToItsEndAndCloses() throws Exception {
        ExoStreamer activity = open(MediaPages.CLIP);
        runUntilFinishing(activity);
        assertTrue(activity.isFinishing());
        // No toast at all means playback reached its end without an error.
        assertEquals(null, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void badHttpStatusShowsItsCodeAndCloses() throws Exception {
        ExoStreamer activity = open("/media/missing.wav");
        runUntilFinishing(activity);
        assertTrue(activity.isFinishing());
        // The toast ends with the player error's code name, so only that suffix is checked.
        assertTrue(ShadowToast.getTextOfLatestToast().endsWith("ERROR_CODE_IO_BAD_HTTP_STATUS"));
    }

    @Test
    public void swipeUpOnTheLeftHalfRaisesBrightnessAndTheBarUntilTheFingerLifts() {
        ExoStreamer activity = open(MediaPages.CLIP);
        shadowOf(Looper.getMainLooper()).idle();
        View player = activity.binding.playerView;
        // All events share one down time; x at a quarter of the width lies in the left half, and
        // the two moves go 60 then 120 pixels up.
        long now = SystemClock.uptimeMillis();
        float x = player.getWidth() / 4f;
        float y = player.getHeight() / 2f;
        player.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        player.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_MOVE, x, y - 60, 0));
        player.dispatchTouchEvent(MotionEvent.obtain(now, now + 40, MotionEvent.ACTION_MOVE, x, y - 120, 0));
        float brightness = activity.getWindow().getAttributes().screenBrightness;
        // An upward swipe must lift brightness above 0.5; the bar then shows it times 100,
        // truncated, so 0.73 would give 73.
        assertTrue(brightness > 0.5f);
        assertEquals((int) (brightness * 100), activity.binding.progressBar.getProgress());
        assertEquals(View.VISIBLE, activity.binding.indicatorLayout.getVisibility());
        player.dispatchTouchEvent(MotionEvent.obtain(now, now + 60, MotionEvent.ACTION_UP, x, y - 120, 0));
        // Checked with no idling, so lifting the finger must hide the indicator at once.
        assertEquals(View.GONE, activity.binding.indicatorLayout.getVisibility());
    }
}
