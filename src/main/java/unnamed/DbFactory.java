package unnamed;

import android.database.sqlite.SQLiteDatabase;

/**
 * Opens SQLite connections by name (":memory:" is one held in memory). For DetailsAct it also
 * holds the favourite flag (value) that the menu reads, and its owner screen; ExoStreamer's names
 * the context of the default data sources.
 */
public final class DbFactory {
    public final Object owner;
    public Object value = Boolean.FALSE;

    public DbFactory(Object owner) {
        this.owner = owner;
    }

    public SqlConnection create(String name) {
        return new SqlConnection(SQLiteDatabase.openOrCreateDatabase(name, null));
    }
}
