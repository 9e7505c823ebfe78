package unnamed

import android.net.Uri
import android.os.FileObserver
import android.view.InputEvent
import java.io.File
import java.util.concurrent.locks.ReentrantLock
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.ClosedSendChannelException

// The app's copies of library types (DataStore, kotlinx channels and flows, Room's invalidation
// tracker) that SuspendLambdaDispatch's bodies other than 3 and 4 use, with only the members used.
// Nothing in the app makes a store, flow source, tracker or collector for those bodies, so the
// library work behind them is not part of the app: it fails if called.

private fun unported(): Nothing = throw UnsupportedOperationException("library work not part of this app")

object Helpers {
  fun text(id: Long): String = Strings2.decode(id)

  fun newDeferred() = PendingValue()
}

/** Kotlin's error(). */
object StateErrors {
  fun raise(message: String): Nothing = throw IllegalStateException(message)
}

object StringChecks {
  fun same(first: String?, second: String?) = first == second
}

object StringEdits {
  fun replace(text: String, old: String, new: String) = text.replace(old, new)
}

typealias StartMode = CoroutineStart
typealias ChannelClosedError = ClosedSendChannelException

interface ValueCollector {
  fun emitValue(value: Any?, continuation: Continuation<*>): Any?
}

interface AbortingCollector : ValueCollector {
  val error: Throwable
}

interface ChannelFlowSource {
  val context: CoroutineContext
  val capacity: Int
  val overflow: BufferOverflow
}

interface MessageChannel {
  fun offer(element: Any?): Any?

  fun send(continuation: Continuation<*>, element: Any?): Any?
}

interface ClosedResult {
  val cause: Throwable?
}

interface FailedResult

object ChannelFactory {
  fun create(capacity: Int, overflow: BufferOverflow, mask: Int): MessageChannel = unported()
}

object ContextUtils {
  fun combine(scope: ContinuationOwner, context: CoroutineContext) = scope.coroutineContext + context
}

/** A producer coroutine and its channel. */
class ProducerCoroutine(val context: CoroutineContext, val channel: MessageChannel) {
  fun start(start: StartMode, receiver: Any?, block: SuspendFunction): Unit = unported()
}

object FlowEmitters {
  fun emitAllFrom(collector: ValueCollector, producer: ProducerCoroutine, consume: Boolean, continuation: Continuation<*>): Any? = unported()
}

object ProducerSupport {
  fun awaitClosing(producer: ProducerCoroutine, closing: CloseAction, continuation: Continuation<*>): Any? = unported()
}

interface StoreState
interface DataState : StoreState {
  val value: Any?
}
interface UninitializedState : StoreState
interface ReadFailure : StoreState {
  val error: Throwable
}
interface FinalState : StoreState
interface StateStream

interface StoreStorage {
  fun context(): CoroutineContext
}

interface StoreStateHolder {
  val stateFlow: Any?

  fun currentState(): Any?
}

interface WriteActor {
  val queue: Any?
  val pendingCount: Any?
  val scope: Any?
}

interface PersistentStore {
  val storage: StoreStorage
  val stateHolder: StoreStateHolder
  val writeActor: WriteActor
}

class StoreTask(val host: PersistentStore, continuation: Continuation<*>?, val kind: Int) : SuspendFunction {
  override fun invoke(receiver: Any?, continuation: Any?): Any? = unported()
}

class StoreStep(val kind: Int, continuation: Continuation<*>?, val label: Int)
class StateFilter(val state: StoreState, continuation: Continuation<*>?, val label: Int)
class StoreCompletion(val host: PersistentStore, continuation: Continuation<*>?)
/** An update queued for the store's write actor: its transform, the value its result completes, the last state and the caller's context. */
class UpdateMessage(val block: SuspendFunction, val result: PendingValue, val state: Any?, val context: CoroutineContext)

class FlowOperator(val source: Any?, val kind: Int, val step: Any?) {
  fun collectInto(collector: ValueCollector, continuation: Continuation<*>): Any? = unported()
}

class ValueBox(val value: Any?)

/** kotlinx's CompletableDeferred. */
class PendingValue {
  fun await(continuation: Continuation<*>): Any? = unported()
}

interface RefreshRegistrar {
  fun register(uri: Uri, event: InputEvent, continuation: Continuation<*>): Any?
}

interface RefreshHost {
  val registrar: RefreshRegistrar
}

class FileChangeListener(val file: File, val kind: Int, val producer: ProducerCoroutine)
class ObserverHandle(val path: String, val kind: Int, val listener: FileChangeListener)
class CloseAction(val kind: Int, val handle: ObserverHandle)

/** One FileObserver per directory, shared by the listeners of the files in it. */
class SharedFileObserver(path: String) : FileObserver(path) {
  val listeners = ArrayList<FileChangeListener>()

  override fun onEvent(event: Int, path: String?): Unit = unported()

  companion object {
    val lock = Any()
    val observers = HashMap<String, SharedFileObserver>()
  }
}

interface ResultHolder {
  var value: Any?
}

interface ValueSource {
  fun load(continuation: Continuation<*>): Any?
}

interface PendingResult {
  fun finish(state: Any?)
}

/** A failed result: the exception it holds. */
class FailureValue(val exception: Throwable)
class FailedCompletion(val cause: Throwable, val handled: Boolean)

object ResultChecks {
  fun failureOf(outcome: Any?) = (outcome as? FailureValue)?.exception
}

enum class ChangeKind { NO_OP, ADD, REMOVE }
enum class RunMode { IMMEDIATE }

class SyncTask(val changes: Array<ChangeKind?>, val job: TrackerJob, val gate: HashedValue, continuation: Continuation<*>?)

interface HashedValue {
  fun checkDone(continuation: Continuation<*>): Any?

  fun execute(mode: RunMode, task: SyncTask, continuation: Continuation<*>): Any?
}

interface TrackerJob {
  val tracker: Any?
}

interface ObserverRegistry {
  val syncLock: ReentrantLock
  val stateLock: ReentrantLock
  var dirty: Boolean
  val counts: LongArray
  val active: BooleanArray
}
