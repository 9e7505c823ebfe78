package unnamed;

/** A call kept for later: its handler and input. */
public final class PendingCall {
    public final Handler handler;
    public final Object input;

    public PendingCall(Handler handler, Object input) {
        this.handler = handler;
        this.input = input;
    }

    public interface Handler {
        Object handle(Object input);
    }
}
