package unnamed

import kotlinx.coroutines.flow.Flow

// The hosts of ActionCoroutine kinds 2 to 4, with only the members it uses.

/** Kind 2: a preferences store; the first value of its data is read as a map. */
class PreferenceStore(@JvmField val store: Store) {
    interface Store {
        val data: Flow<Any?>
    }
}

/** A preferences snapshot; asMap() is its map. */
interface Preferences {
    fun asMap(): Map<*, *>
}

/** Kind 3: awaits its call. */
class CallHost(@JvmField val call: Call) {
    interface Call {
        fun await(continuation: Continuation<Any?>): Any?
    }
}

/** Kind 4: awaits its task. */
interface Awaitable {
    fun await(continuation: Continuation<Any?>): Any?
}

abstract class AwaitableTask : Awaitable
