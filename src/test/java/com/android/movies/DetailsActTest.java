/*
 * Drives DetailsAct under Robolectric against a local MovieSite server. open starts the activity
 * with the five extras a list page sends and waits until its items list holds three quality
 * labels. The tests then check the shown fields, a favourite stored and read back across new
 * activity instances, the play and share intents, and the failures on the download path. Each test
 * closes its site with try-with-resources, and the database instance is dropped afterward.
 */
package com.android.movies;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.android.movies.acts.DetailsAct;
import com.android.movies.acts.ExoStreamer;
import com.android.movies.site.MovieSite;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.function.BooleanSupplier;

import com.android.movies.db.MovieDatabase;

import unnamed.BitmapConfigs;
import unnamed.DaoQuery;
import unnamed.MovieDao;
import unnamed.Strings2;

@RunWith(RobolectricTestRunner.class)
public class DetailsActTest {
    private static final String SLUG = "the-long-night";
    private static final String TITLE = "The Long Night";

    /** The database instance outlives the test's application: drop it, as a new start would. */
    @After
    public void forgetDatabase() {
        MovieDatabase.instance = null;
    }

    /** Opens DetailsAct with the extras the list page puts and waits for its load. */
    private static DetailsAct open(MovieSite site) throws InterruptedException {
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), DetailsAct.class)
                .putExtra(Strings2.decode(-274253480586287L), site.base() + "/title/" + SLUG)
                .putExtra(Strings2.decode(-274296430259247L), TITLE)
                .putExtra(Strings2.decode(-274279250390063L), site.base() + "/poster/" + SLUG + ".png")
                .putExtra(Strings2.decode(-274060207057967L), "2019")
                .putExtra(Strings2.decode(-274124631567407L), "A night that lasts.");
        // setup runs the activity through create, start and resume; the page then loads
        // asynchronously, hence the wait below.
        DetailsAct act = Robolectric.buildActivity(DetailsAct.class, intent).setup().get();
        waitFor(() -> act.items.size() == 3);
        return act;
    }

    /**
     * Polls up to 400 times, idling the main looper and sleeping 25 ms each round, so about 10
     * seconds at most. It never fails on its own: a timeout shows up in the caller's asserts. The
     * final idle flushes tasks posted after the condition became true.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void showsTitlePosterAndTheTitlePagesFields() throws Exception {
        try (MovieSite site = MovieSite.start()) {
            DetailsAct act = open(site);
            assertEquals(TITLE, act.getSupportActionBar().getTitle());
            waitFor(() -> act.getBinding().poster.getDrawable() != null);
            assertNotNull(act.getBinding().poster.getDrawable());
            // Removing http: keeps the leading //, so each expected text is a decoded prefix
            // followed by //host/media/ and the slug with its number and .mp4.
            String host = site.base().replace("http:", "");
            assertEquals(Strings2.decode(-280880615124015L) + host + "/media/" + SLUG + "-1.mp4", act.firstText);
            assertEquals(Strings2.decode(-280665866759215L) + host + "/media/" + SLUG + "-3.mp4", act.thirdText);
            assertEquals("Drama Action", act.fourthText);
            assertEquals(List.of("480p", "720p", "1080p"), act.items);
        }
    }

    /** Whether the database holds the screen's title as a favourite (asked off the main thread). */
    private static boolean stored(DetailsAct act) {
        // database$delegate holds the activity's lazy database; supplyAsync runs the query on the
        // common pool because main-thread queries are refused, and join blocks until it answers.
        MovieDao dao = ((MovieDatabase) act.database$delegate.getValue()).movieDao();
        return CompletableFuture.supplyAsync(
                () -> (Boolean) BitmapConfigs.performQuery(dao.database, true, false, new DaoQuery(1, act.slug))).join();
    }

    @Test
    public void favouriteIsKeptAcrossReopeningUntilTurnedOff() throws Exception {
        try (MovieSite site = MovieSite.start()) {
            DetailsAct act = open(site);
            assertEquals(Boolean.FALSE, act.stateHolder.value);
            // Clicking the menu item with this id flips stateHolder.value; the write is
            // asynchronous, so the test polls the database rather than reading it at once.
            shadowOf(act).clickMenuItem(2131361854);
            assertEquals(Boolean.TRUE, act.stateHolder.value);
            waitFor(() -> stored(act));

            // A new instance has no in-memory state, so TRUE here must come from the stored row;
            // the icon is compared by the resource it was created from.
            DetailsAct again = open(site);
            assertEquals(Boolean.TRUE, again.stateHolder.value);
            assertEquals(shadowOf(again.getResources().getDrawable(2131230994, null)).getCreatedFromResId(),
                    shadowOf(again.favoriteItem.getIcon()).getCreatedFromResId());
            shadowOf(again).clickMenuItem(2131361854);
            waitFor(() -> !stored(again));

            // Once the removal is stored, a third instance starts as not favourite.
            assertEquals(Boolean.FALSE, open(site).stateHolder.value);
        }
    }

    @Test
    public void playStartsTheStreamerWithTheLinkAndTitle() throws Exception {
        try (MovieSite site = MovieSite.start()) {
            DetailsAct act = open(site);
            act.getBinding().secondButton.performClick();
            Intent started = shadowOf(act).getNextStartedActivity();
            assertEquals(ExoStreamer.class.getName(), started.getComponent().getClassName());
            // The first extra carries secondText unchanged. The second joins [720p, the middle of
            // the three items, with a decoded string and the title.
            assertEquals(act.secondText, started.getStringExtra(Strings2.decode(-274395214507055L)));
            assertEquals("[720p" + Strings2.decode(-274412394376239L) + TITLE,
                    started.getStringExtra(Strings2.decode(-274433869212719L)));
        }
    }

    @Test
    public void shareOffersTheLinkInAChooser() throws Exception {
        try (MovieSite site = MovieSite.start()) {
            DetailsAct act = open(site);
            act.getBinding().seventhButton.performClick();
            Intent started = shadowOf(act).getNextStartedActivity();
            assertEquals(Intent.ACTION_CHOOSER, started.getAction());
            // The chooser wraps the actual share intent in EXTRA_INTENT, and that inner intent
            // carries the link as its data.
            Intent shared = started.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(act.firstText, shared.getDataString());
        }
    }

    /**
     * The loaded link starts with a hidden prefix, so the request refuses it; a plain link gets
     * further and stops at the download manager, which is asked for by a hidden service name.
     */
    @Test
    public void downloadStopsAtHiddenStrings() throws Exception {
        try (MovieSite site = MovieSite.start()) {
            DetailsAct act = open(site);
            // performClick runs the listener on this thread, so its exception reaches assertThrows
            // directly.
            assertThrows(IllegalArgumentException.class, () -> act.getBinding().fourthButton.performClick());
            assertNull(act.getSystemService(Strings2.decode(-274859070975023L)));
            assertThrows(NullPointerException.class, () -> act.startDownload(site.base() + "/media/" + SLUG + "-1.mp4"));
        }
    }
}
