package unnamed;

/** Media3's StreamVolumeManager as the player holds it: its handler and its listener on the player. */
public final class VolumeManager {
    public final LooperHandler handler;
    public final PlayerCore player;
    public final VolumeListener listener = new VolumeListener() {
    };

    public VolumeManager(LooperHandler handler, PlayerCore player) {
        this.handler = handler;
        this.player = player;
        player.addListener(listener);
    }
}
