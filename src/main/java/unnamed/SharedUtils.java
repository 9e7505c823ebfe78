package unnamed;

import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

/** Kotlin's runtime checks under the app's names. */
public final class SharedUtils {
    private SharedUtils() {
    }

    /** Throws the exception a coroutine was resumed with, if any. */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** The raw form of a failed Result, as invokeSuspend receives it. */
    public static Object failure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    public static void checkParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkNotNull(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }
}
