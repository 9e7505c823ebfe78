/*
 * Robolectric tests of the Drawer activity, each run against a MovieSite that is started before
 * the test and closed after it. Setup builds the activity through its whole lifecycle and drains
 * the main looper, so the first page is attached before any check runs. The helpers let the
 * drawer's slide finish, find the page fragment in its container, and gather the text of every
 * TextView under that page, polling until an expected title appears. The tests cover the first
 * page, the drawer entries, the genre and search launches, the popup's three items, the dialog
 * text and back handling.
 */
package com.android.movies;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.android.movies.acts.Drawer;
import com.android.movies.acts.FdbckAct;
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
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import unnamed.Bundler;
import unnamed.PopupAdapter;
import unnamed.Strings2;

@RunWith(RobolectricTestRunner.class)
public class DrawerTest {
    private MovieSite site;
    private Drawer drawer;

    @Before
    public void open() throws Exception {
        site = MovieSite.start();
        drawer = Robolectric.buildActivity(Drawer.class).setup().get();
        // Drains work posted during setup so the page fragment and its first load have started
        // before page() or pageTexts is called.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void close() {
        site.close();
    }

    /** Lets the drawer's slide run to its end (a frame's computeScroll settles it). */
    private boolean drawerOpenAfterSlide() {
        // Moves the paused looper's clock far enough for the slide's frames to run; computeScroll
        // then brings the layout to its final position, and the last idle runs whatever that
        // posted, so isDrawerOpen reads the settled state.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
        drawer.getDrawerLayout().computeScroll();
        shadowOf(Looper.getMainLooper()).idle();
        return drawer.getDrawerLayout().isDrawerOpen(GravityCompat.START);
    }

    private Fragment page() {
        // Returns null when no fragment sits in that container, in which case pageTexts throws on
        // getView().
        return drawer.getSupportFragmentManager().findFragmentById(2131362103);
    }

    /** The texts the page shows, once it has loaded (bounded wait). */
    private String pageTexts(String expected) throws InterruptedException {
        StringBuilder texts = new StringBuilder();
        // At most 300 rounds of a 20 ms sleep, about six seconds of real time, because the page
        // loads its data off the main thread. The buffer is cleared each round, so only the latest
        // view tree is kept. If the bound runs out, whatever was collected is returned and the
        // caller's contains check fails rather than hanging.
        for (int i = 0; i < 300 && texts.indexOf(expected) < 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
            texts.setLength(0);
            collect(page().getView(), texts);
        }
        return texts.toString();
    }

    /**
     * Depth-first walk that appends each TextView's text and a newline; visibility is not checked,
     * so hidden views are counted too.
     */
    private static void collect(View view, StringBuilder texts) {
        if (view instanceof TextView) {
            texts.append(((TextView) view).getText()).append('\n');
        }
        // Putting the instanceof test in the loop condition makes the loop run zero times for a
        // view that is not a group.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }

    @Test
    public void opensWithHomePageSelectedAndTitled() throws Exception {
        // The wait keys on "New Dawn", then "Home Run" must appear in the same snapshot.
        assertTrue(page() instanceof Bundler);
        assertTrue(pageTexts("New Dawn").contains("Home Run"));
        assertEquals(Strings2.decode(-269090929896495L), drawer.getSupportActionBar().getTitle());
        assertEquals(drawer.getBinding().entryHome, drawer.selectedView);
    }

    @Test
    public void entryShowsItsPageAndClosesTheDrawer() throws Exception {
        // Opened without animation so the test starts from an open drawer; the entry click must
        // then close it, which is read only once the slide has settled.
        drawer.getDrawerLayout().openDrawer(GravityCompat.START, false);
        drawer.getBinding().entryMovies.performClick();
        assertFalse(drawerOpenAfterSlide());
        // The page's arguments carry its name under the decoded key.
        assertEquals("movies", page().getArguments().getString(Strings2.decode(-243686198340655L)));
        assertTrue(pageTexts("Night Train").contains("Blue Harbor"));
        assertEquals(drawer.getBinding().entryMovies, drawer.selectedView);
    }

    @Test
    public void genreEntryOpensGenreActWithItsName() {
        // Robolectric records started activities instead of launching them; getNextStartedActivity
        // consumes the record it returns.
        drawer.getBinding().genreAction.performClick();
        Intent intent = shadowOf(drawer).getNextStartedActivity();
        assertEquals(GenreAct.class.getName(), intent.getComponent().getClassName());
        assertEquals("Action", intent.getStringExtra(Strings2.decode(-260183167724591L)));
    }

    @Test
    public void searchOpensSearchActWithTheQuery() {
        // Passing true submits the query, which should start the search screen rather than just
        // setting the text.
        drawer.searchView.setQuery("matrix", true);
        Intent intent = shadowOf(drawer).getNextStartedActivity();
        assertEquals(SearchAct.class.getName(), intent.getComponent().getClassName());
        assertEquals("matrix", intent.getStringExtra(Strings2.decode(-260380736220207L)));
    }

    @Test
    public void popupShowsThreeItemsAndEachActs() {
        String[] labels = {"Share", "Feedback", "About"};
        // Each round opens the popup through the menu item, binds the holder for one position,
        // checks its label, clicks it and expects the popup to be dismissed, so all three items
        // are exercised from a fresh popup.
        for (int position = 0; position < 3; position++) {
            assertTrue(drawer.onOptionsItemSelected(drawer.getBinding().toolbar.getMenu().findItem(2131362214)));
            PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            assertTrue(popup.isShowing());
            RecyclerView list = (RecyclerView) popup.getContentView();
            PopupAdapter adapter = (PopupAdapter) list.getAdapter();
            assertEquals(3, adapter.getItemCount());
            PopupAdapter.Holder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
            adapter.bindViewHolder(holder, position);
            assertEquals(labels[position], ((TextView) holder.itemView).getText().toString());
            holder.itemView.performClick();
            assertFalse(popup.isShowing());
        }
        // Runs any work the clicks posted before the launches and the dialog are checked.
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity takes the most recent launch first, so the feedback screen
        // (second item) is read before the share chooser (first item).
        assertEquals(FdbckAct.class.getName(), shadowOf(drawer).getNextStartedActivity().getComponent().getClassName());
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(drawer).getNextStartedActivity().getAction());
        assertTrue(drawer.dialog.isShowing());
        assertEquals(ShadowDialog.getLatestDialog(), drawer.dialog);
    }

    @Test
    public void dialogGetsTheLoadersTextOrItsFallback() throws Exception {
        TextView text = drawer.dialog.findViewById(R.id.dialog_text);
        // The dialog text is filled in asynchronously; polls up to 200 times at 20 ms until it is
        // no longer empty.
        for (int i = 0; i < 200 && text.getText().length() == 0; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The request method is a hidden string, so the stand-in's token fails and the fallback shows.
        assertEquals(Strings2.decode(-279196987943983L), text.getText().toString());
    }

    @Test
    public void backClosesTheOpenDrawerBeforeLeaving() {
        // Back is expected to close the open drawer first without finishing the activity; only a
        // second back finishes it.
        drawer.getDrawerLayout().openDrawer(GravityCompat.START, false);
        drawer.getOnBackPressedDispatcher().onBackPressed();
        assertFalse(drawerOpenAfterSlide());
        assertFalse(drawer.isFinishing());
        drawer.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(drawer.isFinishing());
    }
}
