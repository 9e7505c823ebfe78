/*
 * Runs one of two bodies by kind. Kind 0 passes its stored tm1 item to lm2.b with the owner and
 * returns that result unchanged. Kind 1 takes a dl2 reader: it first awaits reader.b, and if that
 * yields true it returns hf0.n at once; otherwise it passes reader.a the IMMEDIATE mode and a
 * fresh kind-0 instance with no completion, and returns the outcome cast to a Set. An SQLException
 * during that second step, or while handling its resumed value, yields hf0.n instead.
 */
package unnamed

import android.database.SQLException

class QueryCoroutine(val owner: lm2, completion: lx?, val kind: Int) : vd2(2, completion), os0 {
    var state: Int = 0
    /**
     * Holds the input given to n: a tm1 for kind 0, a dl2 for kind 1 until it is cleared before
     * state 2.
     */
    var value: Any? = null

    override fun h(o: Any?, o1: Any?): Any? {
        val unit = vn2.a
        // The first argument is cast by kind, so a wrong type fails with ClassCastException before
        // any work.
        return when (kind) {
            0 -> {
                val item = o as tm1
                (n(o1 as lx, item) as QueryCoroutine).p(unit)
            }
            else -> {
                val reader = o as dl2
                (n(o1 as lx, reader) as QueryCoroutine).p(unit)
            }
        }
    }

    /**
     * owner and kind are copied and input is stored in value for the run to read.
     */
    override fun n(completion: lx?, input: Any?): lx {
        return when (kind) {
            0 -> {
                val coroutine = QueryCoroutine(owner, completion, 0)
                coroutine.value = input
                coroutine
            }
            else -> {
                val coroutine = QueryCoroutine(owner, completion, 1)
                coroutine.value = input
                coroutine
            }
        }
    }

    override fun p(o: Any?): Any? {
        val suspended = ly.COROUTINE_SUSPENDED
        var result = o
        when (kind) {
            0 -> {
                if (state != 0) {
                    if (state == 1) {
                        hp2.L(result)
                    } else {
                        Logger.error("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    hp2.L(result)
                    val item = value as tm1
                    state = 1
                    // Returned as is, so a suspended marker from lm2.b goes straight to the
                    // caller.
                    result = lm2.b(owner, item, this)
                }
                return result
            }
            else -> {
                val reader: dl2
                if (state != 0) {
                    if (state != 1) {
                        if (state == 2) {
                            try {
                                hp2.L(result)
                            } catch (e: SQLException) {
                                // In state 2 an SQLException while handling the resumed value
                                // gives hf0.n instead of a set.
                                return hf0.n
                            }
                            return result as Set<*>
                        }
                        Logger.error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // On a state-1 resume the reader is read back from value, which still holds it
                    // because it is cleared only before state 2.
                    reader = value as dl2
                    hp2.L(result)
                } else {
                    hp2.L(result)
                    reader = value as dl2
                    value = reader
                    state = 1
                    // An SQLException from this call is not caught here and propagates.
                    result = reader.b(this)
                    if (result === suspended) return suspended
                }
                // Nothing to query while a transaction is already running
                if (result as Boolean) {
                    return hf0.n
                }
                try {
                    val mode = cl2.IMMEDIATE
                    val block = QueryCoroutine(owner, null, 0)
                    // Cleared before state 2 because the state-2 branch needs only the resumed
                    // value, not the reader.
                    value = null
                    state = 2
                    result = reader.a(mode, block, this)
                    if (result === suspended) return suspended
                } catch (e: SQLException) {
                    return hf0.n
                }
                return result as Set<*>
            }
        }
    }
}
