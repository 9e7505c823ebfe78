/*
 * Passes Java calls through to Kotlin's StringsKt; replace always matches case exactly, while
 * startsWith lets the caller choose.
 */
package unnamed;

import kotlin.text.StringsKt;

/** Kotlin's string functions. */
public final class StringOps {
    private StringOps() {
    }

    public static String replace(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
