package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** The shared pool of background threads. */
public final class WorkContext {
    public static final CoroutineDispatcher SHARED = Dispatchers.getDefault();

    private WorkContext() {
    }
}
