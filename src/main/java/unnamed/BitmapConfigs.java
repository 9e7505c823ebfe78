package unnamed;

import org.jsoup.Jsoup;

import java.io.IOException;
import java.io.Reader;

import kotlin.io.TextStreamsKt;

/** Library helpers: reading text, jsoup requests. */
public final class BitmapConfigs {
    private BitmapConfigs() {
    }

    public static String readText(Reader reader) throws IOException {
        return TextStreamsKt.readText(reader);
    }

    /** jsoup's connect. */
    public static RequestBuilder newRequest(String url) {
        return new RequestBuilder(Jsoup.connect(url));
    }
}
