package source;

/** ExoPlayer 2's MediaSource: a Media3 one. */
public class MediaSource {
    public final androidx.media3.exoplayer.source.MediaSource source;

    public MediaSource(androidx.media3.exoplayer.source.MediaSource source) {
        this.source = source;
    }
}
