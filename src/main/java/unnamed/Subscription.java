package unnamed;

import kotlinx.coroutines.Job;

/** A view's image request in flight: its job and the lifecycle observers it registered. */
public abstract class Subscription {
    public BaseComponent registry;
    public Job job;
    public ListenerHandle disposable;
}
