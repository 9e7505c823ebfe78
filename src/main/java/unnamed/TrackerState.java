package unnamed;

import java.util.concurrent.locks.ReentrantLock;

/** The tracked tables' state; ready once a connection holds the modification log. */
public final class TrackerState {
    public final ReentrantLock lock = new ReentrantLock();
    public boolean ready;
}
