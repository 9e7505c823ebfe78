package unnamed;

/** The image request attached to a view; its subscription is the one in flight. */
public abstract class Session {
    public Subscription subscription;
}
