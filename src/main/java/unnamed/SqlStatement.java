/*
 * Runs SQL on an SQLiteDatabase as prepared statements. Values bound by position wait in args
 * until the first step. That step either runs the statement with execSQL or opens one rawQuery
 * cursor, which later steps and column reads share until close.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.Locale;

/**
 * One SQL statement with its bound values (1-based). A query (SELECT, PRAGMA, WITH) steps through
 * its rows; any other statement runs at its first step, which then returns false.
 */
public final class SqlStatement implements AutoCloseable {
    private final SQLiteDatabase db;
    private final String sql;
    private final boolean query;
    private final ArrayList<Object> args = new ArrayList<>();
    private Cursor cursor;

    public SqlStatement(SQLiteDatabase db, String sql) {
        this.db = db;
        this.sql = sql;
        String verb = sql.trim().toUpperCase(Locale.ROOT);
        this.query = verb.startsWith("SELECT") || verb.startsWith("PRAGMA") || verb.startsWith("WITH");
    }

    /**
     * Pads args with nulls up to index, then stores at index - 1: bind(3, v) on an empty list
     * leaves [null, null, v], and bind(0, v) throws IndexOutOfBoundsException from set(-1).
     */
    public void bind(int index, Object value) {
        while (args.size() < index) {
            args.add(null);
        }
        args.set(index - 1, value);
    }

    /**
     * rawQuery takes only strings, so each bound value is passed as its String.valueOf text; the
     * cursor is built once, so values bound after it exists don't reach it.
     */
    private Cursor cursor() {
        if (cursor == null) {
            String[] values = new String[args.size()];
            for (int i = 0; i < values.length; i++) {
                values[i] = String.valueOf(args.get(i));
            }
            cursor = db.rawQuery(sql, values);
        }
        return cursor;
    }

    /**
     * A non-query runs again on every call and always reports no row.
     */
    public boolean step() {
        if (!query) {
            db.execSQL(sql, args.toArray());
            return false;
        }
        return cursor().moveToNext();
    }

    /** Goes back to before the first row. */
    public void reset() {
        if (cursor != null) {
            cursor.moveToPosition(-1);
        }
    }

    public int getColumnCount() {
        return cursor().getColumnCount();
    }

    public String getColumnName(int index) {
        return cursor().getColumnName(index);
    }

    /**
     * getText, getLong and isNull read the cursor field directly, so step or a column lookup must
     * come first to create it.
     */
    public String getText(int index) {
        return cursor.getString(index);
    }

    public long getLong(int index) {
        return cursor.getLong(index);
    }

    public boolean isNull(int index) {
        return cursor.isNull(index);
    }

    /**
     * Any nonzero value counts as true, e.g. 2 gives true and 0 gives false.
     */
    public boolean firstColumnBoolean() {
        return getLong(0) != 0L;
    }

    @Override
    public void close() {
        if (cursor != null) {
            cursor.close();
        }
    }
}
