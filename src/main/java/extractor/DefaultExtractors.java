/*
 * Exposes Media3's default extractor set as an ExtractorsFactory. Each createExtractors() call
 * asks the one held factory for a fresh array.
 */
package extractor;

import androidx.media3.extractor.DefaultExtractorsFactory;
import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;

/** ExoPlayer 2's DefaultExtractorsFactory: Media3's. */
public final class DefaultExtractors implements ExtractorsFactory {
    private final DefaultExtractorsFactory factory = new DefaultExtractorsFactory();

    @Override
    public Extractor[] createExtractors() {
        return factory.createExtractors();
    }
}
