package unnamed;

import android.database.sqlite.SQLiteDatabase;

/**
 * A holder tied to its owner: ExoStreamer's names the context of the default data sources;
 * DetailsAct's holds the favourite flag (value) that the menu reads. It also opens SQLite
 * connections by name (":memory:" is one held in memory).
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
