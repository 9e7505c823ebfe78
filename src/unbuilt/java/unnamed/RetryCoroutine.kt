/*
 * Runs one of two bodies by kind, each driven by the Boolean flag given at start. Kind 0 calls
 * o30.f with the owner and flag and returns gm1 of the ja2 with the flag; on any throwable it
 * returns gm1(tu1(error, number), flag). Kind 1 awaits owner.i and returns y10 built from the
 * result's hash code (0 for null), a number and the result. In both, the number is retries unless
 * flag is true, in which case owner.g().b supplies it; state, flag and value carry a run across
 * each suspension.
 */
package unnamed

class RetryCoroutine(val owner: o30, val retries: Int, completion: lx?, val kind: Int) : vd2(2, completion), os0 {
    var state: Int = 0
    /**
     * The input Boolean; read back after each resume because the local copy does not survive
     * suspension.
     */
    var flag: Boolean = false
    /**
     * Kept for the state-2 resume: the caught Throwable in kind 0, the owner.i result in kind 1.
     */
    var value: Any? = null

    override fun h(o: Any?, o1: Any?): Any? {
        val unit = vn2.a
        // Both kinds take the same inputs; a non-Boolean first argument fails with
        // ClassCastException.
        val input = o as Boolean
        val completion = o1 as lx
        return when (kind) {
            0 -> (n(completion, input) as RetryCoroutine).p(unit)
            else -> (n(completion, input) as RetryCoroutine).p(unit)
        }
    }

    /**
     * owner, retries and kind are copied and input is stored as flag.
     */
    override fun n(completion: lx?, input: Any?): lx {
        return when (kind) {
            0 -> {
                val coroutine = RetryCoroutine(owner, retries, completion, 0)
                coroutine.flag = input as Boolean
                coroutine
            }
            else -> {
                val coroutine = RetryCoroutine(owner, retries, completion, 1)
                coroutine.flag = input as Boolean
                coroutine
            }
        }
    }

    override fun p(o: Any?): Any? {
        var result = o
        val suspended = ly.COROUTINE_SUSPENDED
        // Stays retries unless a flag-true run replaces it; for example retries 3 with flag false
        // gives a failure result built with 3.
        var version = retries
        when (kind) {
            0 -> {
                val flag: Boolean
                var caught: Throwable? = null
                if (state != 0) {
                    if (state != 1) {
                        if (state == 2) {
                            flag = this.flag
                            val pending = value as Throwable
                            hp2.L(result)
                            version = (result as Number).toInt()
                            // The state-2 resume pairs the stored Throwable with the resumed
                            // number, e.g. 7 gives tu1(error, 7).
                            return gm1(tu1(pending, version), flag)
                        }
                        Logger.error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    flag = this.flag
                    try {
                        hp2.L(result)
                    } catch (e: Throwable) {
                        caught = e
                    }
                } else {
                    hp2.L(result)
                    flag = this.flag
                    try {
                        this.flag = flag
                        state = 1
                        result = o30.f(owner, flag, this)
                        if (result === suspended) return suspended
                    } catch (e: Throwable) {
                        caught = e
                    }
                }
                if (caught == null) {
                    val data: ja2? = try {
                        // A result that is not a ja2 counts as a failure like a thrown error.
                        result as ja2
                    } catch (e: Throwable) {
                        caught = e
                        null
                    }
                    if (caught == null) return gm1(data, flag)
                }
                val failure = caught!!
                // Only look up the current version when the flag is set
                if (flag) {
                    val coordinator = owner.g()
                    value = failure
                    // value and flag are saved before the await so the state-2 branch can rebuild
                    // the result after a resume.
                    this.flag = flag
                    state = 2
                    val current = coordinator.b(this)
                    if (current === suspended) return suspended
                    version = (current as Number).toInt()
                }
                return gm1(tu1(failure, version), flag)
            }
            else -> {
                val flag: Boolean
                if (state != 0) {
                    if (state != 1) {
                        if (state == 2) {
                            val previous = value
                            hp2.L(result)
                            version = (result as Number).toInt()
                            // Same result as the end of this branch, rebuilt from value since the
                            // locals are gone after suspension.
                            return y10(if (previous != null) previous.hashCode() else 0, version, previous)
                        }
                        Logger.error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    flag = this.flag
                    hp2.L(result)
                } else {
                    hp2.L(result)
                    flag = this.flag
                    this.flag = flag
                    state = 1
                    // Not wrapped in a try, so an exception here propagates.
                    result = owner.i(this)
                    if (result === suspended) return suspended
                }
                if (flag) {
                    val coordinator = owner.g()
                    // Saved so the state-2 resume can still return the owner.i result.
                    value = result
                    state = 2
                    val current = coordinator.b(this)
                    if (current === suspended) return suspended
                    version = (current as Number).toInt()
                }
                // Example: a null result with flag false and retries 2 gives y10(0, 2, null).
                return y10(result?.hashCode() ?: 0, version, result)
            }
        }
    }
}
