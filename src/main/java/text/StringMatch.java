/*
 * True when part occurs in text, compared case-insensitively when ignoreCase is set; an empty part
 * always matches.
 */
package text;

import kotlin.text.StringsKt;

/** Kotlin's CharSequence.contains. */
public final class StringMatch {
    private StringMatch() {
    }

    public static boolean contains(String text, String part, boolean ignoreCase) {
        return StringsKt.contains(text, part, ignoreCase);
    }
}
