package unnamed;

import android.content.Context;

/** A database file's open helper settings; the helper is made on first use (SwitchFactory case 6). */
public final class DbParams {
    public final Context context;
    public final String name;
    public final DbVersion version;
    public final boolean walEnabled;
    private final LazyValue helper = new LazyValue(new SwitchFactory(6, this));

    public DbParams(Context context, String name, DbVersion version, boolean walEnabled) {
        this.context = context;
        this.name = name;
        this.version = version;
        this.walEnabled = walEnabled;
    }

    /** Opens the database (creating or migrating it on first use). */
    public SqlConnection connection() {
        DbHelper openHelper = (DbHelper) helper.getValue();
        return openHelper.connection(openHelper.getWritableDatabase());
    }
}
