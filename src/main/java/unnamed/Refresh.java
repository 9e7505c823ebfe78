package unnamed;

/** A queued refresh of its host. */
public final class Refresh implements Runnable {
    public final int kind;
    public final Host host;

    public Refresh(int kind, Host host) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public void run() {
        host.refresh();
    }
}
