package unnamed;

import com.android.movies.db.MovieDatabase_Impl;

/** The database's MovieDao (SwitchFactory case 9 makes it once). */
public final class DatabaseAccess extends MovieDao {
    public DatabaseAccess(MovieDatabase_Impl database) {
        super(database);
    }
}
