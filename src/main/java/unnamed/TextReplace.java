/*
 * Calls Kotlin's replace with ignoreCase false, so every occurrence is replaced, matching case
 * exactly.
 */
package unnamed;

import kotlin.text.StringsKt;

/** Kotlin's String.replace(old, new). */
public final class TextReplace {
    private TextReplace() {
    }

    public static String replace(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }
}
