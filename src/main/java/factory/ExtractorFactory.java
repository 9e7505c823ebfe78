/*
 * Supplies the progressive media source with an extractor for each load. Each call wraps the held
 * extractor set in a new BundledExtractorsAdapter, which tries those extractors against the stream
 * to find its container format.
 */
package factory;

import androidx.media3.exoplayer.analytics.PlayerId;
import androidx.media3.exoplayer.source.BundledExtractorsAdapter;
import androidx.media3.exoplayer.source.ProgressiveMediaExtractor;

import extractor.DefaultExtractors;

/** ExoPlayer 2's ProgressiveMediaExtractor.Factory over the given extractors. */
public final class ExtractorFactory implements ProgressiveMediaExtractor.Factory {
    public final DefaultExtractors extractors;

    public ExtractorFactory(int kind, DefaultExtractors extractors) {
        this.extractors = extractors;
    }

    @Override
    public ProgressiveMediaExtractor createProgressiveMediaExtractor(PlayerId playerId) {
        return new BundledExtractorsAdapter(extractors);
    }
}
