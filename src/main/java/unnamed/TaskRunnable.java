package unnamed;

/** A task posted to a handler; kind 11 marks an {@link AnalyticsHub} released. */
public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public TaskRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        ((AnalyticsHub) target).released = true;
    }
}
