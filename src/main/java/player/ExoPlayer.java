package player;

/** ExoPlayer 2's ExoPlayer as Stream holds it; {@link ExoPlayerImpl} hands it on to Media3's. */
public interface ExoPlayer {
}
