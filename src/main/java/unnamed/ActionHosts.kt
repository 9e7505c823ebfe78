package unnamed

import kotlinx.coroutines.flow.Flow

// The hosts of ActionCoroutine kinds 2 to 4, with only the members it uses.

typealias pn0 = Flow<Any?>

/** Kind 2: a preferences store; the first value of its data is read as a map. */
class c41(@JvmField val c: Store) {
    interface Store {
        val data: pn0
    }
}

/** A preferences snapshot; a() is its map. */
interface fi1 {
    fun a(): Map<*, *>
}

object ff0 {
    @JvmField val n: Map<*, *> = emptyMap<Any?, Any?>()
}

/** Kind 3: awaits its call's c. */
class dc1(@JvmField val a: Call) {
    interface Call {
        fun c(continuation: lx): Any?
    }
}

/** Kind 4: awaits its task's o. */
interface o41 {
    fun o(continuation: lx): Any?
}

abstract class tt : o41
