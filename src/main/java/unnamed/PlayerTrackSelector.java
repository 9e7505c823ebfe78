/*
 * Keeps a TrackSelectorParameters wrapper matching what the selector applies: the constructor
 * wraps the initial parameters, and setParameters stores the wrapper before applying it.
 */
package unnamed;

import android.content.Context;

import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;

/** Media3's DefaultTrackSelector with its parameters as a {@link TrackSelectorParameters}. */
public final class PlayerTrackSelector extends DefaultTrackSelector {
    public TrackSelectorParameters parameters;

    public PlayerTrackSelector(Context context) {
        super(context);
        this.parameters = new TrackSelectorParameters(getParameters());
    }

    public void setParameters(TrackSelectorParameters config) {
        this.parameters = config;
        // This resolves to the superclass overload that takes Media3's parameters, not to this
        // method again.
        setParameters(config.parameters);
    }
}
