package strings;

import unnamed.Strings2;

/** Another name of {@link Strings2#decode}: the app's hidden strings. */
public final class StringTable {
    private StringTable() {
    }

    public static String get(long id) {
        return Strings2.decode(id);
    }
}
