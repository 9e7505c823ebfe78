package unnamed;

/** Another name of {@link Strings2#decode}. */
public final class StringDecoder {
    private StringDecoder() {
    }

    public static String decode(long id) {
        return Strings2.decode(id);
    }
}
