package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED as SUSPENDED

// The Kotlin files' names for the coroutine types of kotlin and kotlinx.
typealias Continuation<T> = kotlin.coroutines.Continuation<T>
typealias lx = kotlin.coroutines.Continuation<Any?>
typealias ContinuationOwner = CoroutineScope
typealias ky = CoroutineScope
typealias SuspendFunction = Function2<Any?, Any?, Any?>
typealias ly = SuspendState

/** The marker a suspend body returns when it suspends. */
object SuspendState {
    val COROUTINE_SUSPENDED: Any get() = SUSPENDED
}

/** kotlin.Unit under the app's names. */
object UnitMarker {
    val value = Unit
}

object vn2 {
    @JvmField val a = Unit
}

/** The value or failure a Result holds, in the form Java bodies receive it. */
fun Result<Any?>.raw(): Any? = fold({ it }, { SharedUtils.failure(it) })

fun CoroutineScope.currentContext(): CoroutineContext = coroutineContext

/** A two-argument function whose invoke is named h. */
interface os0 : Function2<Any?, Any?, Any?> {
    fun h(o: Any?, o1: Any?): Any?

    override fun invoke(p1: Any?, p2: Any?): Any? = h(p1, p2)
}

/** [SuspendLambdaBase] with create named n and invokeSuspend named p. */
abstract class vd2(arity: Int, completion: lx?) : SuspendLambdaBase(arity, completion) {
    open fun n(completion: lx?, value: Any?): lx = throw UnsupportedOperationException("create")

    abstract fun p(o: Any?): Any?

    @Suppress("UNCHECKED_CAST")
    final override fun create(completion: Continuation<*>, value: Any?): Continuation<*> = n(completion as lx, value)

    final override fun invokeSuspend(result: Result<Any?>): Any? = p(result.raw())
}
