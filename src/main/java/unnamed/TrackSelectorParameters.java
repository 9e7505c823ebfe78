/*
 * Wraps built Media3 track selection parameters; the second constructor builds them from a
 * TrackSelectorParametersBuilder, so configure() must run before it for the SD limit to apply.
 */
package unnamed;

import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;

/** Media3's DefaultTrackSelector.Parameters. */
public final class TrackSelectorParameters {
    public final DefaultTrackSelector.Parameters parameters;

    public TrackSelectorParameters(DefaultTrackSelector.Parameters parameters) {
        this.parameters = parameters;
    }

    public TrackSelectorParameters(TrackSelectorParametersBuilder builder) {
        this(builder.builder.build());
    }
}
