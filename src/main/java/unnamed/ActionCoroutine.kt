/*
 * Runs one of six suspendable bodies chosen by kind, each tied to its host object: kind 0 fetches
 * a page for a DetailsAct on a background context and parses it with Jsoup into the screen's
 * fields, kind 1 sends feedback text with the app version and reports the outcome by toast, kind 2
 * reads one value from a PreferenceStore's data flow as a map, kinds 3 and 4 await what the host
 * holds, and any other kind sets a progress bar. invoke builds a fresh instance with create and
 * starts it. The state field records whether that instance has passed its single suspending call,
 * so a resume re-enters invokeSuspend after that call.
 */
package unnamed

import android.widget.Toast
import java.util.stream.Collectors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import org.jsoup.Jsoup
import org.jsoup.nodes.Element
import com.android.movies.acts.DetailsAct
import com.android.movies.acts.FdbckAct
import com.android.movies.acts.Update

// Several coroutine bodies share this class; `kind` selects which one runs.
class ActionCoroutine(
    val host: Any,
    completion: Continuation<*>?,
    val kind: Int
) : SuspendLambdaBase(2, completion), SuspendFunction {
    /**
     * Resume label: 0 on first entry, 1 once the body's one suspending call has been made; any
     * other value makes kinds 0 to 4 log and end with null.
     */
    var state: Int = 0

    /**
     * Builds a kind 5 body. Here state carries the progress bar value, not a resume label, and
     * create copies it into each new instance.
     */
    constructor(progress: Int, completion: Continuation<*>?, update: Update) : this(update, completion, 5) {
        state = progress
    }

    override fun invoke(o: Any?, o1: Any?): Any? {
        // A successful unit result is the starting value, so the first checkResult in each body
        // passes.
        val firstResult = Result.success<Any?>(Unit)
        val scope = o as CoroutineScope
        val completion = o1 as Continuation<*>
        // Kinds 0 to 4 return whatever invokeSuspend returns, including the suspended marker.
        // Kind 5 always yields unit.
        return when (kind) {
            // Each invoke runs a new instance from create, never this one, so the receiver's own
            // state is never advanced.
            0, 1, 2, 3, 4 -> (create(completion, scope) as ActionCoroutine).invokeSuspend(firstResult)
            else -> {
                (create(completion, scope) as ActionCoroutine).invokeSuspend(firstResult)
                Unit
            }
        }
    }

    /**
     * value is ignored. The new instance starts at state 0 (kind 5 instead copies this progress),
     * so every run starts at the top; casting host fails with ClassCastException when its type
     * does not match kind.
     */
    override fun create(completion: Continuation<*>, value: Any?): Continuation<*> {
        return when (kind) {
            0 -> ActionCoroutine(host as DetailsAct, completion, 0)
            1 -> ActionCoroutine(host as FdbckAct, completion, 1)
            2 -> ActionCoroutine(host as PreferenceStore, completion, 2)
            3 -> ActionCoroutine(host as CallHost, completion, 3)
            4 -> ActionCoroutine(host as AwaitableTask, completion, 4)
            else -> ActionCoroutine(state, completion, host as Update)
        }
    }

    override fun invokeSuspend(o: Result<Any?>): Any? {
        var result = o.raw()
        val suspended = SuspendState.COROUTINE_SUSPENDED
        when (kind) {
            0 -> {
                // State 1 means the fetch suspended earlier and its page text has now arrived as
                // result.
                if (state != 0) {
                    if (state != 1) {
                        Logger.error(StringDecoder.decode(-281185557802031L))
                        return null
                    }
                    try {
                        CoroutineHelpers.checkResult(result)
                    } catch (e: Exception) {
                        return Unit
                    }
                } else {
                    // This check is outside the try, so a failed starting result propagates
                    // instead of ending with Unit.
                    CoroutineHelpers.checkResult(result)
                    try {
                        val client = NetworkClient.instance
                            ?: throw IllegalStateException("ScraperClient not initialized. Call ScraperClient.init(context) first.")
                        val slug = (host as DetailsAct).slug
                        // Set before the call so that a later resume takes the state-1 branch with
                        // the fetched value in result.
                        this.state = 1
                        result = CoroutineHelpers.runWithContext(LaunchContexts.BACKGROUND, ScraperClientCall(client, slug, null, 1), this)
                        if (result === suspended) return suspended
                    } catch (e: Exception) {
                        return Unit
                    }
                }
                // Parse the fetched page and fill the screen's fields; failures are ignored
                try {
                    val doc = Jsoup.parse(result as String)
                    StringDecoder.decode(-280902089960495L)
                    val self = host as DetailsAct
                    // Elements.attr takes the attribute from the first matched element that has
                    // it, or an empty string, so a selector with no match leaves only the decoded
                    // prefix.
                    self.firstText = StringDecoder.decode(-280880615124015L) + doc.select(self.firstKey).attr(self.fifthKey)
                    self.secondText = StringDecoder.decode(-280704521464879L) + doc.select(self.secondKey).attr(self.fifthKey)
                    self.thirdText = StringDecoder.decode(-280665866759215L) + doc.select(self.thirdKey).attr(self.fifthKey)
                    // Every match of fourthKey is joined with single spaces; no match gives an
                    // empty string.
                    val text = doc.select(self.fourthKey).stream().map(Element::text).collect(Collectors.joining(" "))
                    StringDecoder.decode(-280764651007023L)
                    self.fourthText = text
                    val eps = doc.select(StringDecoder.decode(-280738881203247L))
                    StringDecoder.decode(-281065298717743L)
                    // take(3) keeps at most three matches, so two matches add two items; they are
                    // appended to whatever items already holds.
                    val firstItems = eps.take(3)
                    for (element in firstItems) {
                        self.items.add(element.text())
                    }
                } catch (e: Exception) {
                }
                // Unit either way; fields assigned before a parse exception keep their new values.
                return Unit
            }
            1 -> {
                val self = host as FdbckAct
                // Every failure path sets this flag so the error toast is shown once, at the end.
                var failed = false
                if (state != 0) {
                    if (state != 1) {
                        Logger.error(StringDecoder.decode(-265775215143983L))
                        return null
                    }
                    try {
                        CoroutineHelpers.checkResult(result)
                    } catch (e: Exception) {
                        failed = true
                    }
                } else {
                    // Outside the try, so a failed starting result propagates without the error
                    // toast.
                    CoroutineHelpers.checkResult(result)
                    try {
                        val version = FdbckAct.getAppVersion(self)
                        val msg = self.binding.feedbackInput.text.toString()
                        this.state = 1
                        result = CoroutineHelpers.runWithContext(LaunchContexts.BACKGROUND, FeedbackSendCall(self, msg, version, null), this)
                        if (result === suspended) return suspended
                    } catch (e: Exception) {
                        failed = true
                    }
                }
                if (!failed) {
                    try {
                        // The cast checks the reply is a String; any other type counts as failure,
                        // showing the error toast instead of closing the screen.
                        result as String
                        Toast.makeText(self, StringDecoder.decode(-265526107040815L), Toast.LENGTH_LONG).show()
                        // The screen is closed only on this success path.
                        self.finish()
                    } catch (e: Exception) {
                        failed = true
                    }
                }
                if (failed) {
                    Toast.makeText(self, StringDecoder.decode(-265371488218159L), Toast.LENGTH_LONG).show()
                }
                return Unit
            }
            2 -> {
                if (state != 0) {
                    if (state != 1) {
                        Logger.error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CoroutineHelpers.checkResult(result)
                } else {
                    CoroutineHelpers.checkResult(result)
                    val data: Flow<Any?> = (host as PreferenceStore).store.data
                    state = 1
                    // first takes a single value from the flow; if it suspends, the resume brings
                    // that value back as result in state 1.
                    result = CoroutineHelpers.first(data, this)
                    if (result === suspended) return suspended
                }
                // A null result yields an empty map.
                val preferences = result as Preferences?
                return if (preferences != null) preferences.asMap() else emptyMap<Any?, Any?>()
            }
            3 -> {
                if (state != 0) {
                    if (state == 1) {
                        CoroutineHelpers.checkResult(result)
                    } else {
                        Logger.error("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    CoroutineHelpers.checkResult(result)
                    val target = (host as CallHost).call
                    state = 1
                    // No suspension check is needed because result is returned as is either way.
                    result = target.await(this)
                }
                // The value is passed on unchanged, so a suspended marker from await goes straight
                // to the caller.
                return result
            }
            4 -> {
                if (state != 0) {
                    if (state == 1) {
                        CoroutineHelpers.checkResult(result)
                    } else {
                        Logger.error("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    CoroutineHelpers.checkResult(result)
                    val task: Awaitable = host as AwaitableTask
                    state = 1
                    // Same flow as kind 3, awaiting the host itself as an Awaitable.
                    result = task.await(this)
                }
                return result
            }
            else -> {
                CoroutineHelpers.checkResult(result)
                val self = host as Update
                // No suspension here: the progress copied into state by create is applied
                // directly.
                self.binding.progressBar.progress = state
                return Unit
            }
        }
    }
}
