package unnamed;

import java.io.Closeable;

import kotlin.io.CloseableKt;

/** Kotlin's use {}: closes after a failure, keeping the failure as the one thrown. */
public final class LangUtils {
    private LangUtils() {
    }

    public static void closeWithCause(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
