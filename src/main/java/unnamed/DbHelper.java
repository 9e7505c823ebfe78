/*
 * Adapts the framework's SQLiteOpenHelper to the schema steps in DbVersion, which work on
 * SqlConnection wrappers. Each lifecycle callback first gets the wrapper for the database it is
 * handed, then forwards it. A downgrade takes the same path as an upgrade, so it either fails or
 * drops and rebuilds the tables.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/** The framework open helper; it hands creating, migrating and opening to the schema's callbacks. */
public final class DbHelper extends SQLiteOpenHelper {
    private final DbCallback callback;
    private final DbVersion version;

    public DbHelper(Context context, String name, DbCallback callback, DbVersion version) {
        // The framework compares this delegate version with the file's stored version to choose
        // between create, upgrade and downgrade.
        super(context, name, null, version.delegate.version);
        this.callback = callback;
        this.version = version;
    }

    /** The connection over db, kept in the callback while db stays the same. */
    public SqlConnection connection(SQLiteDatabase db) {
        SqlConnection connection = (SqlConnection) callback.listener;
        // A new wrapper is made when none is cached or when a different SQLiteDatabase object
        // arrives; otherwise the cached one is reused, and DbParams.connection gets that same
        // wrapper.
        if (connection == null || connection.db != db) {
            connection = new SqlConnection(db);
            callback.listener = connection;
        }
        return connection;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        version.onCreate(connection(db));
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        version.onUpgrade(connection(db), oldVersion, newVersion);
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        version.onUpgrade(connection(db), oldVersion, newVersion);
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        version.onOpen(connection(db));
    }
}
