package unnamed;

import android.database.sqlite.SQLiteDatabase;

/** An open SQLite database that statements are prepared on. */
public final class SqlConnection {
    public final SQLiteDatabase db;

    public SqlConnection(SQLiteDatabase db) {
        this.db = db;
    }

    public SqlStatement prepare(String sql) {
        return new SqlStatement(db, sql);
    }
}
