package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** kotlinx's Dispatchers.Main: the main thread. */
public final class ba1 {
    public static final CoroutineDispatcher a = Dispatchers.getMain();

    private ba1() {
    }
}
