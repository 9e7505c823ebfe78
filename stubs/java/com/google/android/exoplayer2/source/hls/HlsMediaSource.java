package com.google.android.exoplayer2.source.hls;

import buffer.LoadErrorPolicy;
import extractor.DefaultExtractors;
import factory.ExtractorFactory;
import http.HttpFactory;
import player.MediaItem;
import session.DrmSessionManager;
import source.MediaSource;
import source.ProgressiveMediaSource;

/** Stand-in for ExoPlayer 2's HlsMediaSource: only its Factory. */
public final class HlsMediaSource {
    private HlsMediaSource() {
    }

    /**
     * Stand-in for ExoPlayer 2's HlsMediaSource.Factory: makes a progressive source for the URL,
     * with the default extractors; a stream that is one file plays, an HLS playlist ends in the
     * player's error.
     */
    public static final class Factory {
        public final HttpFactory dataSourceFactory;

        public Factory(HttpFactory dataSourceFactory) {
            this.dataSourceFactory = dataSourceFactory;
        }

        public MediaSource createMediaSource(MediaItem mediaItem) {
            return new ProgressiveMediaSource(mediaItem, dataSourceFactory, new ExtractorFactory(23, new DefaultExtractors()), DrmSessionManager.EMPTY, new LoadErrorPolicy(8));
        }
    }
}
