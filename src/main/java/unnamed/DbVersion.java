/*
 * DbHelper calls these steps from its framework callbacks with the connection it holds. Creating
 * builds the tables and then runs the delegate's create hook. Upgrading and downgrading both
 * either fail with a missing-migration error or, under destructive fallback, drop and rebuild the
 * tables. An open that does not throw ends with the delegate's open hook.
 */
package unnamed;

/**
 * The open steps of a schema version (Room's open helper callback): create, migrate (only by
 * dropping the tables, when allowed) and open, which checks the identity hash or, for a database
 * without one, validates its schema.
 */
public final class DbVersion {
    public final OpenDelegate delegate;
    public final boolean destructiveFallback;

    public DbVersion(OpenDelegate delegate, boolean destructiveFallback) {
        this.delegate = delegate;
        this.destructiveFallback = destructiveFallback;
    }

    public void onCreate(SqlConnection connection) {
        delegate.createAllTables(connection);
        delegate.onCreate(connection);
    }

    public void onUpgrade(SqlConnection connection, int oldVersion, int newVersion) {
        // Without fallback nothing is touched: stored version 1 and wanted version 2 fail with "A
        // migration from 1 to 2 was required but not found."
        if (!destructiveFallback) {
            throw new IllegalStateException("A migration from " + oldVersion + " to " + newVersion + " was required but not found.");
        }
        delegate.dropAllTables(connection);
        delegate.createAllTables(connection);
    }

    public void onOpen(SqlConnection connection) {
        boolean hasMaster;
        // The count is read as a boolean, so any nonzero count means the master table exists.
        try (SqlStatement master = connection.prepare("SELECT count(*) FROM sqlite_master WHERE name = 'room_master_table'")) {
            master.step();
            hasMaster = master.firstColumnBoolean();
        }
        if (hasMaster) {
            String hash;
            try (SqlStatement read = connection.prepare("SELECT identity_hash FROM room_master_table WHERE id = 42 LIMIT 1")) {
                hash = read.step() ? read.getText(0) : null;
            }
            // A hash matching either the current or the legacy identity passes; a missing row
            // leaves hash null, which matches neither, so the open throws.
            if (!delegate.identityHash.equals(hash) && !delegate.legacyIdentityHash.equals(hash)) {
                throw new IllegalStateException("Room cannot verify the data integrity. Looks like you've changed schema but forgot to update the version number.");
            }
        } else {
            // A database without the master table must pass schema validation first; only then do
            // post-migrate and table creation run.
            ValidationResult result = delegate.onValidateSchema(connection);
            if (!result.valid) {
                throw new IllegalStateException("Pre-packaged database has an invalid schema: " + result.message);
            }
            delegate.onPostMigrate(connection);
            delegate.createAllTables(connection);
        }
        delegate.onOpen(connection);
    }
}
