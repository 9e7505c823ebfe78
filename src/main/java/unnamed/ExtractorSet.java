/*
 * Hands extractor creation to Media3's default factory. Both overloads go to one shared
 * DefaultExtractorsFactory.
 */
package unnamed;

import android.net.Uri;

import androidx.media3.extractor.DefaultExtractorsFactory;
import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;

import java.util.List;
import java.util.Map;

/** Media3's DefaultExtractorsFactory. */
public final class ExtractorSet implements ExtractorsFactory {
    /**
     * A single factory instance serves every call.
     */
    private final DefaultExtractorsFactory extractors = new DefaultExtractorsFactory();

    @Override
    public Extractor[] createExtractors() {
        return extractors.createExtractors();
    }

    @Override
    public Extractor[] createExtractors(Uri uri, Map<String, List<String>> responseHeaders) {
        // The URI and response headers let the default factory put the most likely extractor for
        // the format first.
        return extractors.createExtractors(uri, responseHeaders);
    }
}
