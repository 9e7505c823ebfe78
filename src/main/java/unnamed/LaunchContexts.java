package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** The dispatcher for blocking work (network, disk). */
public final class LaunchContexts {
    public static final CoroutineDispatcher BACKGROUND = Dispatchers.getIO();

    private LaunchContexts() {
    }
}
