package unnamed;

/**
 * A part the player switches on and off (wake lock, Wi-Fi lock, becoming-noisy receiver); with the
 * builder's defaults ExoPlayer holds none of them, so only the switches are kept.
 */
public final class StayAwakeLock {
    public boolean enabled;
    public boolean stayAwake;

    public void setStayAwake(boolean stayAwake) {
        this.stayAwake = stayAwake;
    }

    public void setActive(boolean enabled) {
        this.enabled = enabled;
    }

    public void disable() {
        enabled = false;
    }
}
