package unnamed;

import kotlin.jdk7.AutoCloseableKt;

/** Kotlin's use() for AutoCloseable: closes without hiding the failure that ended the use. */
public final class Closeables {
    private Closeables() {
    }

    public static void closeFinally(AutoCloseable closeable, Throwable cause) {
        AutoCloseableKt.closeFinally(closeable, cause);
    }
}
