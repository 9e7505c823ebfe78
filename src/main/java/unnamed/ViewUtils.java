package unnamed;

import android.util.Log;
import android.view.View;

import java.io.Closeable;

import kotlin.io.CloseableKt;

/** View and Kotlin intrinsics helpers of the app. */
public final class ViewUtils {
    private ViewUtils() {
    }

    /** The descendant of root with the id, or null: a binding then names the missing view. */
    public static View findRequiredView(View root, int id) {
        return root.findViewById(id);
    }

    public static View findChild(View root, int id) {
        return root.findViewById(id);
    }

    /** A lateinit property read before it was set. */
    public static void throwUninitialized(String propertyName) {
        throw new IllegalStateException("lateinit property " + propertyName + " has not been initialized");
    }

    public static boolean equal(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    /** Kotlin's use(): closes without hiding the failure that ended the use. */
    public static void closeFinally(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    public static void logInfo(String tag, String message) {
        Log.i(tag, message);
    }

    /** The value kept within 0..max. */
    public static int clamp(int value, int max) {
        return Math.max(0, Math.min(value, max));
    }
}
