/*
 * The concrete movie database. The constructor copies the builder's main-thread flag and wraps the
 * schema's open delegate and destructive-fallback choice into open parameters, which supply the
 * connection. The DAO is made through SwitchFactory kind 9 and handed out by movieDao(), and
 * queries reach the database through connection(), which enforces the main-thread rule.
 */
package com.android.movies.db;

import android.os.Looper;

import unnamed.DbBuilder;
import unnamed.DbParams;
import unnamed.DbVersion;
import unnamed.LazyValue;
import unnamed.ModificationTracker;
import unnamed.MovieDao;
import unnamed.MovieDatabaseOpenDelegate;
import unnamed.SqlConnection;
import unnamed.SwitchFactory;

/** The database over a SQLite open helper with the movieDB schema's open callbacks. */
public final class MovieDatabase_Impl extends MovieDatabase {
    /**
     * Wrapped in a LazyValue, so movieDao() reads the DAO through getValue() instead of building
     * it here.
     */
    private final LazyValue movieDao = new LazyValue(new SwitchFactory(9, this));
    private final ModificationTracker tracker = new ModificationTracker();
    private final DbParams params;
    private final boolean mainThreadQueries;

    public MovieDatabase_Impl(DbBuilder builder) {
        this.mainThreadQueries = builder.mainThreadQueries;
        DbVersion callbacks = new DbVersion(new MovieDatabaseOpenDelegate(this), builder.destructiveFallback);
        this.params = new DbParams(builder.context, builder.name, callbacks, false);
    }

    @Override
    public MovieDao movieDao() {
        return (MovieDao) movieDao.getValue();
    }

    public ModificationTracker getModificationTracker() {
        return tracker;
    }

    /** The open connection; refused on the main thread unless the builder allowed it. */
    public SqlConnection connection() {
        // isCurrentThread() is true only on the UI thread, so a background caller gets the
        // connection even when mainThreadQueries is false.
        if (!mainThreadQueries && Looper.getMainLooper().isCurrentThread()) {
            throw new IllegalStateException("Cannot access database on the main thread since it may potentially lock the UI for a long period of time.");
        }
        return params.connection();
    }
}
