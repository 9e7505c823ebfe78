package unnamed;

import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;

/** Media3's DefaultTrackSelector.Parameters.Builder; configure() limits video to SD, as Media3's guide does. */
public final class TrackSelectorParametersBuilder {
    public final DefaultTrackSelector.Parameters.Builder builder;

    public TrackSelectorParametersBuilder(TrackSelectorParameters config) {
        this.builder = config.parameters.buildUpon();
    }

    public void configure() {
        builder.setMaxVideoSizeSd();
    }
}
