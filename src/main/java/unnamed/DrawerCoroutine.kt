/*
 * Runs a two-step suspend state machine. The first pass hands MovieLoader to the background
 * context. The second pass, reached at once or on resumption with the loader's result, writes that
 * result into the dialog's text view.
 */
package unnamed

import android.widget.TextView
import com.android.movies.R
import com.android.movies.acts.Drawer

/** Fills Drawer's dialog with the text MovieLoader (case 0) fetches from Drawer.url in the background. */
class DrawerCoroutine(val drawer: Drawer, completion: Continuation<*>?, val kind: Int) : SuspendLambdaBase(2, completion), SuspendFunction {
    /** 0 on first entry, 1 after the fetch. */
    var state: Int = 0

    /**
     * Each call builds a fresh copy, so its state starts at 0 and calls do not share progress.
     */
    override fun invoke(o: Any?, o1: Any?): Any? = (create(o1 as Continuation<*>, o) as DrawerCoroutine).invokeSuspend(Result.success(Unit))

    override fun create(completion: Continuation<*>, value: Any?): Continuation<*> = DrawerCoroutine(drawer, completion, kind)

    override fun invokeSuspend(o: Result<Any?>): Any? {
        var result = o.raw()
        CoroutineHelpers.checkResult(result)
        // State is set to 1 before the background call. A resumption then skips the launch and
        // goes straight to showing the text.
        if (state == 0) {
            state = 1
            result = CoroutineHelpers.runWithContext(LaunchContexts.BACKGROUND, MovieLoader(drawer, null, 0), this)
            // When the loader suspends, the marker goes back to the caller. The coroutine is later
            // resumed with the fetched text.
            if (result === SuspendState.COROUTINE_SUSPENDED) return result
        }
        // The result must be a String, or the cast throws ClassCastException.
        drawer.dialog.findViewById<TextView>(R.id.dialog_text).text = result as String
        return Unit
    }
}
