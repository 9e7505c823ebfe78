/*
 * Calls o30.f with the source and true, and returns gm1 of the resulting ja2 with true. Any
 * throwable from that call, its resumed value or the cast counts as failure: the error is stored,
 * state moves to 2 and source.g().b supplies a number, returned as gm1(tu1(error, number), true).
 * Both awaits may suspend; state and error carry the run across a resume.
 */
package unnamed

class ResultCoroutine(val source: o30, completion: lx?) : vd2(1, completion), as0 {
    /**
     * Kept across the suspension in state 2 so the resumed branch can pair it with the number.
     */
    var error: Throwable? = null
    var state: Int = 0

    override fun a(o: Any?): Any? {
        val completion = o as lx
        // Each call starts a new instance at state 0 with vn2.a as the first value.
        return ResultCoroutine(source, completion).p(vn2.a)
    }

    override fun p(o: Any?): Any? {
        val suspended = ly.COROUTINE_SUSPENDED
        var result = o
        var caught: Throwable? = null
        if (state != 0) {
            if (state != 1) {
                if (state == 2) {
                    val pending = error
                    hp2.L(result)
                    val version = (result as Number).toInt()
                    return gm1(tu1(pending, version), true)
                }
                Logger.error("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            try {
                hp2.L(result)
            } catch (e: Throwable) {
                caught = e
            }
        } else {
            hp2.L(result)
            try {
                state = 1
                result = o30.f(source, true, this)
                if (result === suspended) return suspended
            } catch (e: Throwable) {
                caught = e
            }
        }
        if (caught == null) {
            // A result that is not a ja2 is handled like a thrown error.
            val data: ja2? = try {
                result as ja2
            } catch (e: Throwable) {
                caught = e
                null
            }
            if (caught == null) return gm1(data, true)
        }
        // On failure, report the error together with the current version
        val failure = caught!!
        val coordinator = source.g()
        error = failure
        state = 2
        // If this suspends, the state-2 branch later builds the same value from the stored error.
        val version = coordinator.b(this)
        if (version === suspended) return suspended
        return gm1(tu1(failure, (version as Number).toInt()), true)
    }
}
