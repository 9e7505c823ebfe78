package unnamed;

import android.content.Context;

/** Makes the builder of the app's database file. */
public final class DbBuilderFactory {
    private DbBuilderFactory() {
    }

    public static DbBuilder newBuilder(Context context) {
        return new DbBuilder(context, "movies.db");
    }
}
