package unnamed;

import android.content.Context;

import com.android.movies.db.MovieDatabase;
import com.android.movies.db.MovieDatabase_Impl;

/** The settings a database is built with; build reads them. */
public final class DbBuilder {
    public final Context context;
    public final String name;
    public boolean mainThreadQueries;
    /** Drops and recreates the tables when the version changed and no migration is known. */
    public boolean destructiveFallback;

    public DbBuilder(Context context, String name) {
        this.context = context;
        this.name = name;
    }

    public MovieDatabase build() {
        return new MovieDatabase_Impl(this);
    }
}
