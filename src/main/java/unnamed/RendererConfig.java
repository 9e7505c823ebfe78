package unnamed;

import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;

/** Media3's DefaultTrackSelector.Parameters. */
public final class RendererConfig {
    public final DefaultTrackSelector.Parameters parameters;

    public RendererConfig(DefaultTrackSelector.Parameters parameters) {
        this.parameters = parameters;
    }

    public RendererConfig(AudioChannels builder) {
        this(builder.builder.build());
    }
}
