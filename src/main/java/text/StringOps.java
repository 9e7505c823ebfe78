package text;

import kotlin.text.StringsKt;

/** Kotlin's String.replace of every occurrence, case sensitive. */
public final class StringOps {
    private StringOps() {
    }

    public static String replace(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }
}
