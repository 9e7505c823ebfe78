package unnamed;

/** Media3's analytics collector as the player holds it (ExoPlayer runs the real one): its handler, released by task 11. */
public final class AnalyticsHub {
    public final LooperHandler handler;
    public boolean released;

    public AnalyticsHub(LooperHandler handler) {
        this.handler = handler;
    }
}
