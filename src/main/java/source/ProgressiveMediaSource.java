/*
 * Builds a Media3 progressive source for one item from the given HTTP factory, extractor factory,
 * DRM manager and load error policy. The base class holds the result for the player.
 */
package source;

import buffer.LoadErrorPolicy;
import factory.ExtractorFactory;
import http.HttpFactory;
import player.MediaItem;
import session.DrmSessionManager;

/** ExoPlayer 2's ProgressiveMediaSource: a Media3 one over the item's URL. */
public final class ProgressiveMediaSource extends MediaSource {
    public ProgressiveMediaSource(MediaItem mediaItem, HttpFactory dataSourceFactory, ExtractorFactory extractorFactory, DrmSessionManager drmSessionManager, LoadErrorPolicy loadErrorHandlingPolicy) {
        // The DRM provider lambda returns the same manager for every item it is asked about.
        super(new androidx.media3.exoplayer.source.ProgressiveMediaSource.Factory(dataSourceFactory, extractorFactory, item -> drmSessionManager.manager, loadErrorHandlingPolicy,
                androidx.media3.exoplayer.source.ProgressiveMediaSource.DEFAULT_LOADING_CHECK_INTERVAL_BYTES).createMediaSource(mediaItem.item));
    }
}
