/*
 * Starts one mv1 built from the held scope, config and context, plus a flag that is true when
 * bitmap is non-null, and runs its b with this as continuation. The first pass returns b's result
 * or the suspended marker; a resume in state 1 passes the resumed value through hp2.L and returns
 * it unchanged, and any other state logs and returns null.
 */
package unnamed

import android.graphics.Bitmap

class BitmapProcessCoroutine(
    val scope: b11,
    val loader: jv1,
    val config: r72,
    val context: zg0,
    val bitmap: Bitmap?,
    completion: lx?
) : vd2(2, completion), os0 {
    var state: Int = 0

    override fun h(o: Any?, o1: Any?): Any? {
        val coroutineScope = o as ky
        // Each call runs a fresh copy from n, starting at state 0 with vn2.a as the first value.
        return (n(o1 as lx, coroutineScope) as BitmapProcessCoroutine).p(vn2.a)
    }

    override fun n(completion: lx?, value: Any?): lx {
        // value is ignored; all fields are copied so the new run sees the same inputs.
        return BitmapProcessCoroutine(scope, loader, config, context, bitmap, completion)
    }

    override fun p(o: Any?): Any? {
        if (state != 0) {
            if (state == 1) {
                hp2.L(o)
                return o
            }
            Logger.error("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        hp2.L(o)
        val holder = loader.h
        // Only whether a bitmap exists is passed on, not the bitmap itself.
        val hasBitmap = bitmap != null
        val customImageLoader = mv1(scope, holder, 0, scope, config, context, hasBitmap)
        // Set before the call so that a resume takes the state-1 branch instead of starting again.
        state = 1
        val result = customImageLoader.b(scope, this)
        val suspended = ly.COROUTINE_SUSPENDED
        if (result === suspended) {
            return suspended
        }
        return result
    }
}
