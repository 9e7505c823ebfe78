package unnamed;

import android.util.Log;

/** The app's log. */
public final class Logger {
    private Logger() {
    }

    public static void error(String message) {
        Log.e("movies", message);
    }
}
