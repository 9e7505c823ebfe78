/*
 * Runs MovieDatabase under Robolectric. SwitchFactory case 4 yields the shared instance,
 * favourites are written and looked up through BitmapConfigs.performQuery with DaoQuery kinds, and
 * MovieDatabaseOpenDelegate checks schemas. Queries run on a worker thread because the main thread
 * is refused, and the static instance is cleared after each test so the next one builds its own.
 */
package com.android.movies;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.android.movies.db.MovieDatabase;
import com.android.movies.db.MovieDatabase_Impl;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import unnamed.BitmapConfigs;
import unnamed.ConnectionUtil;
import unnamed.DaoQuery;
import unnamed.DbBuilder;
import unnamed.DbFactory;
import unnamed.FavoriteMovie;
import unnamed.HostFragment;
import unnamed.MovieDatabaseOpenDelegate;
import unnamed.SqlConnection;
import unnamed.SwitchFactory;
import unnamed.ValidationResult;

@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @After
    public void forgetDatabase() {
        MovieDatabase.instance = null;
    }

    /**
     * Waits at most 20 seconds and rethrows the task's own exception instead of
     * ExecutionException, so a caller's assertThrows sees e.g. the IllegalStateException raised
     * when a bad database is opened.
     */
    private static <T> T inBackground(Callable<T> work) throws Exception {
        try {
            return Executors.newSingleThreadExecutor().submit(work).get(20, TimeUnit.SECONDS);
        } catch (ExecutionException e) {
            throw (Exception) e.getCause();
        }
    }

    /**
     * Kind 1 looks a slug up; the tests expect an exact match, since heat-1995 is found while heat
     * is not.
     */
    private static boolean isFavorite(MovieDatabase db, String slug) throws Exception {
        return inBackground(() -> (Boolean) BitmapConfigs.performQuery(db.movieDao().database, true, false, new DaoQuery(1, slug)));
    }

    /**
     * The tests pass kind 0 to add a movie and kind 2 to remove it.
     */
    private static void write(MovieDatabase db, int kind, FavoriteMovie movie) throws Exception {
        inBackground(() -> BitmapConfigs.performQuery(db.movieDao().database, false, true, new DaoQuery(kind, movie)));
    }

    @Test
    public void favouriteAddedIsFoundBySlugAfterReopenAndGoneWhenRemoved() throws Exception {
        MovieDatabase db = (MovieDatabase) new SwitchFactory(4, (HostFragment) () -> context).produce();
        // A second produce returns the very same object, so case 4 hands out one instance.
        assertSame(db, new SwitchFactory(4, (HostFragment) () -> context).produce());
        FavoriteMovie movie = new FavoriteMovie(0, "Heat", "heat-1995", "http://x/p.jpg", "1995", "A heist");
        assertFalse(isFavorite(db, "heat-1995"));

        write(db, 0, movie);
        assertTrue(isFavorite(db, "heat-1995"));
        assertFalse(isFavorite(db, "heat"));
        // A separate instance opened on movies.db still finds the slug, so the write reached that
        // file.
        MovieDatabase reopened = new DbBuilder(context, "movies.db").build();
        assertTrue(isFavorite(reopened, "heat-1995"));

        write(db, 2, movie);
        assertFalse(isFavorite(db, "heat-1995"));
    }

    @Test
    public void twoThreadsAskingAtOnceShareOneDatabase() throws Exception {
        MovieDatabase[] got = new MovieDatabase[2];
        Thread[] threads = new Thread[2];
        // Both find no database and wait for the lock held here.
        synchronized (MovieDatabase.class) {
            for (int i = 0; i < 2; i++) {
                int n = i;
                threads[i] = new Thread(() -> got[n] = (MovieDatabase) new SwitchFactory(4, (HostFragment) () -> context).produce());
                threads[i].start();
            }
            for (Thread thread : threads) {
                // Waits until each thread is queued on the monitor, so both are inside produce
                // before the lock is released; without this one thread could finish before the
                // other starts, and the race would go untested.
                while (thread.getState() != Thread.State.BLOCKED) {
                    Thread.sleep(5);
                }
            }
        }
        for (Thread thread : threads) {
            // A bounded join keeps a hung creation from stalling the run; the assertion then
            // compares whatever both threads produced.
            thread.join(20_000);
        }
        assertSame(got[0], got[1]);
    }

    @Test
    public void queriesOnTheMainThreadAreRefused() {
        MovieDatabase_Impl db = (MovieDatabase_Impl) new SwitchFactory(4, (HostFragment) () -> context).produce();
        // Robolectric runs the test on the main thread, so the query must be refused there with
        // IllegalStateException.
        assertThrows(IllegalStateException.class, () -> BitmapConfigs.performQuery(db, true, false, new DaoQuery(1, "x")));
    }

    @Test
    public void createdSchemaValidatesAndAnotherDoesNot() {
        MovieDatabaseOpenDelegate delegate = new MovieDatabaseOpenDelegate(null);
        // Case 1 yields a fresh connection from DbFactory, and the tables the delegate creates
        // must validate against its own expectations.
        SqlConnection created = (SqlConnection) new SwitchFactory(1, new DbFactory(context)).produce();
        delegate.createAllTables(created);
        assertTrue(delegate.onValidateSchema(created).valid);

        SqlConnection other = new DbFactory(context).create(":memory:");
        // A movieDB with only three columns differs from the expected table, so validation fails
        // and the message carries a Found: section.
        ConnectionUtil.execSql(other, "CREATE TABLE `movieDB` (`index` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT, `url` TEXT NOT NULL)");
        ValidationResult result = delegate.onValidateSchema(other);
        assertFalse(result.valid);
        assertTrue(result.message, result.message.contains("Found:"));
    }

    @Test
    public void databaseWithoutIdentityIsValidatedWhenOpened() throws Exception {
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("old.db"), null);
        old.execSQL("CREATE TABLE `movieDB` (`index` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT)");
        old.setVersion(1);
        old.close();
        // build doesn't open the file, so the invalid schema only shows on the first query, whose
        // exception inBackground rethrows unwrapped.
        MovieDatabase db = new DbBuilder(context, "old.db").build();
        IllegalStateException error = assertThrows(IllegalStateException.class, () -> isFavorite(db, "heat"));
        assertTrue(error.getMessage(), error.getMessage().startsWith("Pre-packaged database has an invalid schema"));
    }
}
