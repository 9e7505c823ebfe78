package unnamed;

import com.android.movies.db.MovieDatabase_Impl;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.ListIterator;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

public final class MovieDatabaseOpenDelegate extends OpenDelegate {
    /**
     * Source of the ModificationTracker whose state onOpen marks ready.
     */
    public final MovieDatabase_Impl database;

    public MovieDatabaseOpenDelegate(MovieDatabase_Impl database) {
        // Passes 1 and two hash strings to the base; the first equals the identity hash that
        // createAllTables stores in room_master_table.
        super(1, "b545236845f2e4ad3fa6b71b693f7a85", "f52ea7ec94367a265b273ff609713c40");
        this.database = database;
    }

    @Override
    public final void createAllTables(SqlConnection connection) {
        // getClass() is called only so that a null connection throws NullPointerException; the
        // other callbacks repeat this check.
        connection.getClass();
        // IF NOT EXISTS lets this run on a file that already has the table; index is an
        // autoincrementing primary key and every other column is nullable TEXT.
        ConnectionUtil.execSql(connection, "CREATE TABLE IF NOT EXISTS `movieDB` (`index` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT, `url` TEXT, `poster` TEXT, `duration` TEXT, `preview` TEXT)");
        ConnectionUtil.execSql(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row with id 42, so running this again overwrites the
        // stored hash instead of adding rows.
        ConnectionUtil.execSql(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b545236845f2e4ad3fa6b71b693f7a85')");
    }

    @Override
    public final void dropAllTables(SqlConnection connection) {
        connection.getClass();
        // Only movieDB is dropped; room_master_table stays in place.
        ConnectionUtil.execSql(connection, "DROP TABLE IF EXISTS `movieDB`");
    }

    @Override
    public final void onCreate(SqlConnection connection) {
        connection.getClass();
    }

    @Override
    public final void onOpen(SqlConnection connection) {
        connection.getClass();
        // The tracker's localDatabase carries the useTemp flag and the TrackerState that this
        // method marks ready.
        ModificationTracker tracker = this.database.getModificationTracker();
        LocalDatabase localDatabase = tracker.localDatabase;
        localDatabase.getClass();
        // query_only returns one row whose first column is nonzero when the connection refuses
        // writes.
        SqlStatement cursorQuery = connection.prepare("PRAGMA query_only");
        boolean queryOnly;
        try {
            cursorQuery.step();
            queryOnly = cursorQuery.firstColumnBoolean();
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                Closeables.closeFinally(cursorQuery, th);
            }
        }
        Closeables.closeFinally(cursorQuery, null);
        // A read-only connection cannot hold the temporary modification log
        if (!queryOnly) {
            // Keeps temporary tables in memory and enables recursive triggers before the log table
            // is created.
            ConnectionUtil.execSql(connection, "PRAGMA temp_store = MEMORY");
            ConnectionUtil.execSql(connection, "PRAGMA recursive_triggers = 1");
            // Dropping first discards any log left from an earlier open, so the recreated table
            // starts empty.
            ConnectionUtil.execSql(connection, "DROP TABLE IF EXISTS room_table_modification_log");
            if (localDatabase.useTemp) {
                ConnectionUtil.execSql(connection, "CREATE TEMP TABLE IF NOT EXISTS room_table_modification_log (table_id INTEGER PRIMARY KEY, invalidated INTEGER NOT NULL DEFAULT 0)");
            } else {
                // Without useTemp the same statement runs with the TEMP keyword removed, so an
                // ordinary table is created.
                ConnectionUtil.execSql(connection, StringOps.replace("CREATE TEMP TABLE IF NOT EXISTS room_table_modification_log (table_id INTEGER PRIMARY KEY, invalidated INTEGER NOT NULL DEFAULT 0)",
                        "TEMP", ""));
            }
            // ready is written while holding the TrackerState lock, and only once the log table
            // exists on this connection.
            TrackerState trackerState = (TrackerState) localDatabase.state;
            ReentrantLock reentrantLock = trackerState.lock;
            reentrantLock.lock();
            try {
                trackerState.ready = true;
            } finally {
                reentrantLock.unlock();
            }
        }
        // Acquire and release the tracker's monitor
        synchronized (tracker.lock) {}
    }

    @Override
    public final void onPreMigrate(SqlConnection connection) {
        connection.getClass();
    }

    @Override
    public final void onPostMigrate(SqlConnection connection) {
        connection.getClass();
        // All trigger names are collected before any DROP runs, so the schema is not changed while
        // the sqlite_master query is still stepping.
        MutableListBuilder triggerNames = new MutableListBuilder(10);
        SqlStatement cursorQuery = connection.prepare("SELECT name FROM sqlite_master WHERE type = 'trigger'");
        try {
            while (cursorQuery.step()) {
                triggerNames.add(cursorQuery.getText(0));
            }
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                Closeables.closeFinally(cursorQuery, th);
            }
        }
        Closeables.closeFinally(cursorQuery, null);
        // Drop leftover FTS content sync triggers
        ListIterator iterator = ListOps.build(triggerNames).listIterator(0);
        MutableListBuilderIterator it = (MutableListBuilderIterator) iterator;
        while (it.hasNext()) {
            String triggerName = (String) it.next();
            // Only triggers whose names begin with room_fts_content_sync_ are dropped; IF EXISTS
            // tolerates a trigger that is already gone.
            if (StringOps.startsWith(triggerName, "room_fts_content_sync_", false)) {
                ConnectionUtil.execSql(connection, "DROP TRIGGER IF EXISTS ".concat(triggerName));
            }
        }
    }

    @Override
    public final ValidationResult onValidateSchema(SqlConnection connection) {
        connection.getClass();
        // Expected columns keyed by name: index has primary key position 1 and is not null; the
        // five TEXT columns have position 0, allow null and have no default.
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        linkedHashMap.put("index", new TableColumn(1, 1, "index", "INTEGER", null, true));
        linkedHashMap.put("title", new TableColumn(0, 1, "title", "TEXT", null, false));
        linkedHashMap.put("url", new TableColumn(0, 1, "url", "TEXT", null, false));
        linkedHashMap.put("poster", new TableColumn(0, 1, "poster", "TEXT", null, false));
        linkedHashMap.put("duration", new TableColumn(0, 1, "duration", "TEXT", null, false));
        linkedHashMap.put("preview", new TableColumn(0, 1, "preview", "TEXT", null, false));
        // No foreign keys or indices are expected, so both sets are empty.
        TableSchema expected = new TableSchema(linkedHashMap, new LinkedHashSet(), new LinkedHashSet());

        SqlStatement cursorQuery = connection.prepare("PRAGMA table_info(`movieDB`)");
        Map columns;
        try {
            // A missing table gives table_info no rows, which leaves the column map empty.
            if (!cursorQuery.step()) {
                columns = EmptyMap.INSTANCE;
            } else {
                // Result columns are located by name rather than by assumed position.
                int nameIndex = StatementColumns.indexOf(cursorQuery, "name");
                int typeIndex = StatementColumns.indexOf(cursorQuery, "type");
                int notNullIndex = StatementColumns.indexOf(cursorQuery, "notnull");
                int pkIndex = StatementColumns.indexOf(cursorQuery, "pk");
                int defaultValueIndex = StatementColumns.indexOf(cursorQuery, "dflt_value");
                ColumnMapBuilder columnMapBuilder = new ColumnMapBuilder();
                do {
                    String name = cursorQuery.getText(nameIndex);
                    String type = cursorQuery.getText(typeIndex);
                    boolean notNull = cursorQuery.getLong(notNullIndex) != 0L;
                    // pk is 0 for columns outside the primary key and the column's 1-based place
                    // in it otherwise, matching the 1 and 0 used in the expected map.
                    int primaryKeyPosition = (int) cursorQuery.getLong(pkIndex);
                    // A SQL NULL default stays Java null, matching the null defaults in the
                    // expected columns.
                    String defaultValue = cursorQuery.isNull(defaultValueIndex) ? null : cursorQuery.getText(defaultValueIndex);
                    columnMapBuilder.put(name, new TableColumn(primaryKeyPosition, 2, name, type, defaultValue, notNull));
                } while (cursorQuery.step());
                columns = columnMapBuilder.build();
            }
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                Closeables.closeFinally(cursorQuery, th);
            }
        }
        Closeables.closeFinally(cursorQuery, null);

        SqlStatement foreignKeyQuery = connection.prepare("PRAGMA foreign_key_list(`movieDB`)");
        SetBuilder foreignKeys;
        try {
            int idIndex = StatementColumns.indexOf(foreignKeyQuery, "id");
            int seqIndex = StatementColumns.indexOf(foreignKeyQuery, "seq");
            int tableIndex = StatementColumns.indexOf(foreignKeyQuery, "table");
            int onDeleteIndex = StatementColumns.indexOf(foreignKeyQuery, "on_delete");
            int onUpdateIndex = StatementColumns.indexOf(foreignKeyQuery, "on_update");
            Iterable foreignKeyColumns = SchemaReader.readForeignKeyColumns(foreignKeyQuery);
            // reset rewinds the statement after readForeignKeyColumns, so the loop below starts
            // again from the first row.
            foreignKeyQuery.reset();
            SetBuilder foreignKeyBuilder = new SetBuilder();
            while (foreignKeyQuery.step()) {
                // A key over several columns has one row per column, with seq 0, 1 and so on; only
                // the seq 0 row builds the key. For example, key id 0 with rows seq 0 and seq 1
                // yields one TableForeignKey with two column names.
                if (foreignKeyQuery.getLong(seqIndex) != 0L) {
                    continue;
                }
                int id = (int) foreignKeyQuery.getLong(idIndex);
                ArrayList columnNames = new ArrayList();
                ArrayList referenceColumnNames = new ArrayList();
                ArrayList matchingColumns = new ArrayList();
                // Gathers every column entry with this key id, in the order foreignKeyColumns
                // yields them.
                for (Object obj : foreignKeyColumns) {
                    if (((ForeignKeyColumn) obj).keyId == id) {
                        matchingColumns.add(obj);
                    }
                }
                int size = matchingColumns.size();
                int position = 0;
                while (position < size) {
                    Object obj = matchingColumns.get(position);
                    position++;
                    ForeignKeyColumn foreignKeyColumn = (ForeignKeyColumn) obj;
                    columnNames.add(foreignKeyColumn.fromColumn);
                    referenceColumnNames.add(foreignKeyColumn.toColumn);
                }
                // Table, on_delete and on_update come from the seq 0 row.
                foreignKeyBuilder.add(new TableForeignKey(foreignKeyQuery.getText(tableIndex), foreignKeyQuery.getText(onDeleteIndex), foreignKeyQuery.getText(onUpdateIndex), columnNames, referenceColumnNames));
            }
            foreignKeys = SetOps.build(foreignKeyBuilder);
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                Closeables.closeFinally(foreignKeyQuery, th);
            }
        }
        Closeables.closeFinally(foreignKeyQuery, null);

        SqlStatement indexQuery = connection.prepare("PRAGMA index_list(`movieDB`)");
        SetBuilder indices;
        try {
            int nameIndex = StatementColumns.indexOf(indexQuery, "name");
            int originIndex = StatementColumns.indexOf(indexQuery, "origin");
            int uniqueIndex = StatementColumns.indexOf(indexQuery, "unique");
            // If index_list lacks any of these result columns, indices is null rather than an
            // empty set.
            if (nameIndex == -1 || originIndex == -1 || uniqueIndex == -1) {
                indices = null;
            } else {
                SetBuilder indexBuilder = new SetBuilder();
                // An index that cannot be read leaves the index set unknown
                boolean unreadable = false;
                while (indexQuery.step()) {
                    // Only origin c indexes, those made by CREATE INDEX, are compared; indexes
                    // that UNIQUE or PRIMARY KEY constraints create are skipped.
                    if (!"c".equals(indexQuery.getText(originIndex))) {
                        continue;
                    }
                    // unique is 1 for a unique index; a null result from readIndex ends the scan
                    // and makes the whole index set null.
                    TableIndex index = SchemaReader.readIndex(connection, indexQuery.getText(nameIndex), indexQuery.getLong(uniqueIndex) == 1L);
                    if (index == null) {
                        unreadable = true;
                        break;
                    }
                    indexBuilder.add(index);
                }
                indices = unreadable ? null : SetOps.build(indexBuilder);
            }
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                Closeables.closeFinally(indexQuery, th);
            }
        }
        Closeables.closeFinally(indexQuery, null);

        TableSchema found = new TableSchema(columns, foreignKeys, indices);
        // On a mismatch the message names the table and its entity class and prints both schemas;
        // on a match the message is null.
        return !expected.equals(found) ? new ValidationResult("movieDB(com.android.movies.db.MovieEntity).\n Expected:\n" + expected + "\n Found:\n" + found, false) : new ValidationResult(null, true);
    }
}
