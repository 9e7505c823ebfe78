/*
 * Robolectric tests of the GenreAct and SearchAct list screens against a MovieSite. start builds
 * an activity with one string extra, its key decoded from a number. waitFor polls the main looper
 * and then asserts the condition. texts flattens the visible TextViews under the content root into
 * "text|" pieces. The tests check listed titles, Bundler's page counter, the empty view, a tap
 * that starts DetailsAct with extras derived from the title, and a new search.
 */
package com.android.movies;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.movies.acts.DetailsAct;
import com.android.movies.acts.GenreAct;
import com.android.movies.acts.SearchAct;
import com.android.movies.site.MovieSite;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import unnamed.Bundler;
import unnamed.Strings2;

@RunWith(RobolectricTestRunner.class)
public class ListPageTest {
    private MovieSite site;

    @Before
    public void startSite() throws Exception {
        site = MovieSite.start();
    }

    @After
    public void stopSite() {
        site.close();
    }

    private static <T extends Activity> T start(Class<T> type, long key, String value) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type).putExtra(Strings2.decode(key), value);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // At most 300 rounds of idling and a 20 ms sleep, about six seconds.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // Asserting after the loop turns a timeout into a failure instead of letting the test go
        // on silently.
        assertTrue(done.getAsBoolean());
    }

    private static String texts(View view) {
        // A GONE or INVISIBLE view adds nothing, and neither do its children, so hidden rows and
        // placeholders are left out.
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        // Each text is followed by "|", so a check such as "Hard Road|" fails on "Hard Roads".
        StringBuilder out = new StringBuilder(view instanceof TextView ? ((TextView) view).getText() + "|" : "");
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            out.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out.toString();
    }

    private static String shown(Activity activity) {
        // android.R.id.content is the root of the activity's own layout.
        return texts(activity.findViewById(android.R.id.content));
    }

    @Test
    public void genreListsItsTitles() throws Exception {
        GenreAct activity = start(GenreAct.class, -260183167724591L, "Action");
        // The bar title is the genre name followed by a decoded suffix.
        assertEquals("Action" + Strings2.decode(-260294836874287L), activity.getSupportActionBar().getTitle());
        waitFor(() -> shown(activity).contains("Hard Road|"));
        assertTrue(shown(activity).contains("Steel Sky|"));
        // A page that lists titles moves the page counter on.
        assertEquals(2, page(activity));
    }

    private static int page(GenreAct activity) {
        // Assumes the first attached fragment is a Bundler and reads its page field.
        return ((Bundler) activity.getSupportFragmentManager().getFragments().get(0)).page;
    }

    @Test
    public void searchListsTheQuerysTitles() throws Exception {
        SearchAct activity = start(SearchAct.class, -260380736220207L, "star");
        waitFor(() -> shown(activity).contains("Star Field|"));
        assertTrue(shown(activity).contains("Star Gate|"));
    }

    @Test
    public void unknownGenreShowsTheEmptyView() throws Exception {
        GenreAct activity = start(GenreAct.class, -260183167724591L, "Nope");
        // The empty view must become visible, and by then the progress view must be gone.
        waitFor(() -> activity.findViewById(R.id.list_empty).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.findViewById(R.id.list_progress).getVisibility());
        // Five empty tries leave the page counter where it was.
        assertEquals(1, page(activity));
    }

    @Test
    public void tapOpensDetailsWithTheTitlesExtras() throws Exception {
        GenreAct activity = start(GenreAct.class, -260183167724591L, "Comedy");
        RecyclerView list = activity.findViewById(R.id.list_items);
        // Waits until three rows have been laid out in the list.
        waitFor(() -> list.getChildCount() == 3);
        View row = list.getChildAt(0);
        String title = ((TextView) row.findViewById(R.id.row_title)).getText().toString();
        row.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailsAct.class.getName(), next.getComponent().getClassName());
        // The expected extras are built from the row's title: "Hard Road" gives the slug
        // "hard-road", the link base + "/title/hard-road" and the poster base +
        // "/poster/hard-road.png". Only spaces are replaced.
        String slug = title.toLowerCase().replace(' ', '-');
        assertEquals(site.base() + "/title/" + slug, next.getStringExtra(Strings2.decode(-274253480586287L)));
        assertEquals(title, next.getStringExtra(Strings2.decode(-274296430259247L)));
        assertEquals(site.base() + "/poster/" + slug + ".png", next.getStringExtra(Strings2.decode(-274279250390063L)));
        assertEquals("2024", next.getStringExtra(Strings2.decode(-274060207057967L)));
        assertEquals("About " + title + ".", next.getStringExtra(Strings2.decode(-274124631567407L)));
    }

    @Test
    public void newQueryOpensSearchForIt() throws Exception {
        SearchAct activity = start(SearchAct.class, -260380736220207L, "star");
        // searchView stays null until the activity sets it, so the test waits before using it.
        waitFor(() -> activity.searchView != null);
        activity.searchView.setQuery("comedy", true);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SearchAct.class.getName(), next.getComponent().getClassName());
        assertEquals("comedy", next.getStringExtra(Strings2.decode(-260380736220207L)));
    }
}
