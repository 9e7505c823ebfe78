/*
 * Builds a CoroutineScope from a context through kotlinx's CoroutineScope function, which adds a
 * Job when the context has none.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/** kotlinx's CoroutineScope(context). */
public final class Scopes {
    private Scopes() {
    }

    public static CoroutineScope of(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }
}
