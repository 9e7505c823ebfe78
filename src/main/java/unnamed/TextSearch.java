/*
 * Finds the first case-sensitive match searching from index 0, or -1 when there is none.
 */
package unnamed;

import kotlin.text.StringsKt;

/** Kotlin's CharSequence.indexOf(string). */
public final class TextSearch {
    private TextSearch() {
    }

    public static int indexOf(CharSequence text, String value) {
        return StringsKt.indexOf(text, value, 0, false);
    }
}
