package unnamed;

import java.io.Closeable;

import kotlin.io.CloseableKt;

/** Kotlin's use(): closes a resource without hiding the failure that ends its use. */
public final class CloseUtils {
    private CloseUtils() {
    }

    public static void closeFinally(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
