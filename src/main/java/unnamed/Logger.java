/*
 * Writes warnings and errors to the Android log under one fixed tag.
 */
package unnamed;

import android.util.Log;

/** The app's log. */
public final class Logger {
    private static final String TAG = "Movies";

    private Logger() {
    }

    public static void warn(String message) {
        Log.w(TAG, message);
    }

    public static void error(String message) {
        Log.e(TAG, message);
    }
}
