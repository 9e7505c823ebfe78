package unnamed;

/** Media3's bandwidth meter as the player registers its analytics with it (ExoPlayer keeps the real one). */
public final class BandwidthTracker {
    public final ListenerSet eventDispatcher = new ListenerSet(null);
}
