package unnamed;

import java.io.Reader;

import kotlin.io.TextStreamsKt;

public final class BitmapConfigs {
    /** Kotlin's Reader.readText(): the rest of the reader as one string. */
    public static String readText(Reader reader) {
        return TextStreamsKt.readText(reader);
    }
}
