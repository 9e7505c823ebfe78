package unnamed;

import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;

/** Media3's DefaultTrackSelector.Parameters.Builder; configure() limits video to SD, as Media3's guide does. */
public final class AudioChannels {
    public final DefaultTrackSelector.Parameters.Builder builder;

    public AudioChannels(RendererConfig config) {
        this.builder = config.parameters.buildUpon();
    }

    public void configure() {
        builder.setMaxVideoSizeSd();
    }
}
