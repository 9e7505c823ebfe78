package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/** The coroutine builders and checks under the Kotlin files' names: launch, withContext, throwOnFailure. */
public final class hp2 {
    private hp2() {
    }

    public static Job u(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        return Coroutines.launch(scope, context, block, mask);
    }

    public static Object N(CoroutineContext context, Function2 block, Continuation continuation) {
        return CoroutineHelpers.runWithContext(context, block, continuation);
    }

    public static void L(Object result) {
        SharedUtils.throwOnFailure(result);
    }
}
