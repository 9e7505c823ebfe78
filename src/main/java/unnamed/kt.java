package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/** kotlinx's Flow.first(). */
public final class kt {
    private kt() {
    }

    public static Object n(Flow flow, Continuation continuation) {
        return FlowKt.first(flow, continuation);
    }
}
