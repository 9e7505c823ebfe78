package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/** Kotlin's coroutine calls: L checks a resumed result, N is withContext. */
public final class hp2 {
    private hp2() {
    }

    public static void L(Object result) {
        SharedUtils.throwOnFailure(result);
    }

    public static Object N(CoroutineContext context, Function2 block, Continuation continuation) {
        return CoroutineHelpers.runWithContext(context, block, continuation);
    }

    /** launch. */
    public static kotlinx.coroutines.Job u(kotlinx.coroutines.CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        return Coroutines.launch(scope, context, block, mask);
    }
}
