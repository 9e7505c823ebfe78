package unnamed;

import com.android.movies.db.MovieDatabase_Impl;

/** Access to the favourite titles: BitmapConfigs.performQuery runs a DaoQuery on its database. */
public abstract class MovieDao {
    public final MovieDatabase_Impl database;

    protected MovieDao(MovieDatabase_Impl database) {
        this.database = database;
    }
}
