package unnamed;

import android.content.Context;

import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;

/** Media3's DefaultTrackSelector with its parameters as a {@link RendererConfig}. */
public final class TrackSelectionParameters extends DefaultTrackSelector {
    public RendererConfig parameters;

    public TrackSelectionParameters(Context context) {
        super(context);
        this.parameters = new RendererConfig(getParameters());
    }

    public void setParameters(RendererConfig config) {
        this.parameters = config;
        setParameters(config.parameters);
    }
}
