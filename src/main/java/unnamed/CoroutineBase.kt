package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED as SUSPENDED

// The Kotlin files' names for the coroutine types of kotlin and kotlinx.
typealias Continuation<T> = kotlin.coroutines.Continuation<T>
typealias ContinuationOwner = CoroutineScope
typealias SuspendFunction = Function2<Any?, Any?, Any?>

/** The marker a suspend body returns when it suspends. */
object SuspendState {
    val COROUTINE_SUSPENDED: Any get() = SUSPENDED
}

/** kotlin.Unit under the app's names. */
object UnitMarker {
    val value = Unit
}

/** The value or failure a Result holds, in the form Java bodies receive it. */
fun Result<Any?>.raw(): Any? = fold({ it }, { SharedUtils.failure(it) })

fun CoroutineScope.currentContext(): CoroutineContext = coroutineContext
