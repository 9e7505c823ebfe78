package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * The app's name for Kotlin's suspend lambda base, with create taking the completion first. Java
 * bodies override invokeSuspend(Object); Kotlin ones take a Result and unwrap it with raw().
 */
public abstract class SuspendLambdaBase extends SuspendLambda {

    @SuppressWarnings("unchecked")
    public SuspendLambdaBase(int arity, Continuation<?> completion) {
        super(arity, (Continuation<Object>) completion);
    }

    /** A fresh copy of this body bound to value, reporting to completion. */
    public abstract Continuation<?> create(Continuation<?> completion, Object value);

    @SuppressWarnings("unchecked")
    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) create(completion, value);
    }
}
