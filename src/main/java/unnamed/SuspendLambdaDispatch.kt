/*
 * Runs one of ten suspend bodies from a single continuation object. resumingCase picks the body,
 * and label records where that body last suspended, so each invokeSuspend call picks up at the
 * step after the previous suspension. invoke builds a fresh instance through create, which copies
 * the captured values and, for some cases, stores the receiver in spilledValue, then starts it
 * with a Unit result. Locals that must survive a suspension are written to spilledValue and
 * spilledSecond before label advances, and are read back from those fields on resume. Any call
 * that returns COROUTINE_SUSPENDED makes invokeSuspend return that marker at once.
 */
package unnamed

import android.net.Uri
import android.view.InputEvent
import android.view.View
import java.io.File
import java.util.ArrayList
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.locks.ReentrantLock

/**
 * Several suspend lambdas compiled into one class: [resumingCase] selects the body,
 * [label] records the suspension point inside it.
 */
class SuspendLambdaDispatch(
  completion: Continuation<*>?, val resumingCase: Int, val capturedArg: Any?,
) : SuspendLambdaBase(2, completion), SuspendFunction {
  /**
   * A value of 0 means the body has not started. Each body sets label before a suspending call.
   * Resuming with a label the body does not handle reaches the "resume before invoke" error
   * branch.
   */
  var label = 0
  /**
   * On entry this holds the receiver that create stored, or the host for case 5. Later it holds
   * whichever local the current body needs after resuming, and the body sets it to null once
   * nothing more needs it.
   */
  var spilledValue: Any? = null
  /**
   * Holds the second captured value set by the two-value constructor or the case 5 constructor.
   * create reads it back from here, and the bodies also reuse it as a second spill slot.
   */
  var spilledSecond: Any? = null

  /**
   * The arguments come in a different order from the primary constructor: the captured value first
   * and the case id last.
   */
  constructor(captured: Any?, completion: Continuation<*>?, caseId: Int) : this(completion, caseId, captured)

  /**
   * Two-value form: `captured` becomes capturedArg and `second` is kept in spilledSecond, which is
   * where `create` reads it back.
   */
  constructor(second: Any?, captured: Any?, completion: Continuation<*>, caseId: Int) : this(completion, caseId, captured) {
    spilledSecond = second
  }

  /**
   * The case 5 form puts the host in spilledValue, the uri in spilledSecond and the event in
   * capturedArg. create rebuilds the instance from those same three fields.
   */
  constructor(host: RefreshHost, uri: Uri, event: InputEvent, completion: Continuation<*>) : this(completion, 5, event) {
    spilledValue = host
    spilledSecond = uri
  }

  @Suppress("UNCHECKED_CAST")
  override fun invokeSuspend(res: Result<Any?>): Any? { val result = res.raw()
    val co = SuspendState.COROUTINE_SUSPENDED
    when (resumingCase) {
      0 -> {
        val done = UnitMarker.value
        when (label) {
          0 -> {
            CoroutineHelpers.checkResult(result)
            val scope = spilledValue as ContinuationOwner
            val collector = spilledSecond as ValueCollector
            val source = capturedArg as ChannelFlowSource
            val context = source.context
            val capacity = source.capacity
            // A capacity of -3 is passed to the channel factory as -2, and every other value
            // passes through unchanged. For example, 64 stays 64.
            val size = if (capacity == -3) -2 else capacity
            val overflow = source.overflow
            val start = StartMode.ATOMIC
            val body = CoroutineBody(source, null, 1)
            val channel = ChannelFactory.create(size, overflow, 4)
            val combined = ContextUtils.combine(scope, context)
            val producer = ProducerCoroutine(combined, channel)
            // The producer starts in ATOMIC mode and runs a CoroutineBody over the source, filling
            // the channel that emitAllFrom then drains into the collector.
            producer.start(start, producer, body)
            spilledValue = null
            // label is set to 1 before the emit so that a resume goes to the branch that only
            // checks the result and returns Unit.
            label = 1
            val r = FlowEmitters.emitAllFrom(collector, producer, true, this)
            if (r === co) return co
          }
          1 -> CoroutineHelpers.checkResult(result)
          else -> { StateErrors.raise("call to 'resume' before 'invoke' with coroutine"); return null }
        }
        return done
      }
      1 -> {
        val done = UnitMarker.value
        val host = capturedArg as PersistentStore
        val collector: ValueCollector
        val state: StoreState
        // A label of 2 means the body resumed after emitting a DataState's value. The collector
        // and state are restored, and control falls through to build the flow chain.
        if (label == 2) {
          state = spilledSecond as DataState
          collector = spilledValue as ValueCollector
          CoroutineHelpers.checkResult(result)
        } else {
          val loaded: Any?
          when (label) {
            0 -> {
              CoroutineHelpers.checkResult(result)
              collector = spilledValue as ValueCollector
              spilledValue = collector
              label = 1
              // Loads the current state on the storage's context. A later resume with label 1
              // takes that loaded state from the result.
              loaded = CoroutineHelpers.runWithContext(host.storage.context(), StoreTask(host, null, 2), this)
              if (loaded === co) return co
            }
            1 -> {
              collector = spilledValue as ValueCollector
              CoroutineHelpers.checkResult(result)
              loaded = result
            }
            3 -> {
              CoroutineHelpers.checkResult(result)
              return done
            }
            else -> { StateErrors.raise("call to 'resume' before 'invoke' with coroutine"); return null }
          }
          // The state type decides what happens. A DataState emits its value first and then
          // continues. UninitializedState raises an error, ReadFailure rethrows its error, and
          // FinalState ends the body. Any other state skips the emit and goes straight to building
          // the chain.
          state = loaded as StoreState
          if (state is DataState) {
            val value = state.value
            spilledValue = collector
            spilledSecond = state
            label = 2
            if (collector.emitValue(value, this) === co) return co
          } else {
            if (state is UninitializedState) {
              StateErrors.raise("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
              return null
            }
            if (state is ReadFailure) {
              throw state.error
            }
            if (state is FinalState) {
              return done
            }
          }
        }
        // Wraps the state stream in successive FlowOperator layers. The StateFilter receives the
        // state just handled, and a StoreCompletion wraps the boxed chain as the outermost layer.
        val stream = host.stateHolder.stateFlow as StateStream
        val task = StoreTask(host, null, 0)
        val first = FlowOperator(task, 11, stream)
        val step = StoreStep(2, null, 0)
        val second = FlowOperator(first, 14, step)
        val filter = StateFilter(state, null, 0)
        val third = FlowOperator(second, 13, filter)
        val box = ValueBox(third)
        val completion = StoreCompletion(host, null)
        val combined = FlowOperator(box, 10, completion)
        // Both spill fields are cleared before label 3, because a resume at label 3 only returns
        // Unit.
        spilledValue = null
        spilledSecond = null
        label = 3
        // An AbortingCollector makes the body throw that collector's stored error instead of
        // collecting.
        if (collector is AbortingCollector) {
          throw collector.error
        }
        val collected = combined.collectInto(collector, this)
        if (collected === co) return co
        return done
      }
      2 -> {
        // Here the host comes from spilledSecond, and capturedArg is the update function sent to
        // the write actor.
        val host = spilledSecond as PersistentStore
        when (label) {
          0 -> {
            CoroutineHelpers.checkResult(result)
            val scope = spilledValue as ContinuationOwner
            val reqDeferred = Helpers.newDeferred()
            val lastState = host.stateHolder.currentState()
            // The message bundles the update function, a deferred for the reply, the last state
            // read, and the caller's coroutine context.
            val message = UpdateMessage(capturedArg as SuspendFunction, reqDeferred, lastState, scope.currentContext())
            val actor = host.writeActor
            val sent = (actor.queue as MessageChannel).offer(message)
            // A closed channel throws its cause, or a ChannelClosedError if there is no cause. A
            // FailedResult raises "Check failed.".
            if (sent is ClosedResult) {
              val cause = sent.cause
              throw cause ?: ChannelClosedError("Channel was closed normally")
            }
            if (sent !is FailedResult) {
              // A job that runs the actor body starts only when the pending count goes from 0 to
              // 1, so senders that arrive while messages are already pending do not start another
              // job.
              if (((actor.pendingCount as ValueBox).value as AtomicInteger).getAndIncrement() == 0) {
                CoroutineHelpers.startJob(actor.scope as ContinuationOwner, null, CoroutineBody(actor, null, 24), 3)
              }
              label = 1
              // The deferred's value becomes the lambda's result. After a resume, the label 1
              // branch returns the result as it is.
              val awaited = reqDeferred.await(this)
              if (awaited === co) return co
              return awaited
            } else {
              StateErrors.raise("Check failed.")
              return null
            }
          }
          1 -> {
            CoroutineHelpers.checkResult(result)
            return result
          }
          else -> { StateErrors.raise("call to 'resume' before 'invoke' with coroutine"); return null }
        }
      }
      3 -> {
        val host = capturedArg as Bundler
        val all = host.items
        // stage mirrors label, so when no call suspends, one invokeSuspend pass falls through
        // every following stage.
        var stage = label
        var loaded: Any? = result
        // Labels outside 0..3 raise an error before the result is checked.
        if (stage !in 0..3) {
          StateErrors.raise(Helpers.text(-250004095233071L))
          return null
        }
        CoroutineHelpers.checkResult(result)
        if (stage == 0) {
          // When the mode value equals a fixed string, the query is rewritten before the first
          // load.
          if (StringChecks.same(host.modeValue.value as String, Helpers.text(-249651907914799L))) {
            host.query = StringEdits.replace(host.query, Helpers.text(-249608958241839L), Helpers.text(-249617548176431L))
          }
          // all is the host's own items list, so appending the loaded items after a resume fills
          // host.items.
          spilledValue = all
          label = 1
          // loadItems is called twice. The first result is appended to items, and the second is
          // stored as extraItems.
          loaded = Bundler.loadItems(host, this)
          if (loaded === co) return co
          stage = 1
        }
        if (stage == 1) {
          (spilledValue as ArrayList<Any?>).addAll(loaded as Collection<Nothing>)
          val card = Factories.createList(ItemRowBinder.instance, RowComparator(5), RowClickHandler(0, host))
          card.source.submit(all)
          val adapter = ItemAdapter(card, Spacing(24))
          adapter.listener = ItemActions(host, card, adapter, 0)
          // If binding is null, missingProperty is called and a NullPointerException is thrown.
          val listBinding = host.binding ?: run { Factories.missingProperty(Helpers.text(-249694857587759L)); throw NullPointerException() }
          listBinding.list.setAdapter(adapter)
          val progressBinding = host.binding ?: run { Factories.missingProperty(Helpers.text(-249660497849391L)); throw NullPointerException() }
          progressBinding.progress.setVisibility(View.GONE)

          spilledValue = null
          // The host is spilled so that the second load's result can be assigned to its extraItems
          // after a resume.
          spilledSecond = host
          label = 2
          loaded = Bundler.loadItems(host, this)
          if (loaded === co) return co
          stage = 2
        }
        if (stage == 2) {
          (spilledSecond as Bundler).extraItems = loaded as ArrayList<*>
          spilledValue = null
          spilledSecond = null
          label = 3
          loaded = Bundler.checkAvailable(host, this)
          if (loaded === co) return co
        }
        val available = loaded as Boolean
        // The empty view is shown only when checkAvailable returned false and items is still empty
        // after the first load was appended.
        if (!available && all.isEmpty()) {
          val emptyBinding = host.binding ?: run { Factories.missingProperty(Helpers.text(-250038454971439L)); throw NullPointerException() }
          emptyBinding.emptyView.setVisibility(View.VISIBLE)
        }
        return UnitMarker.value
      }
      4 -> {
        val host = capturedArg as Bundler
        val webView = host.webView
        val items = host.items
        var stage = label
        var loaded: Any? = result
        // Labels outside 0..2 raise an error. This body has no availability check, so it ends
        // after the second load.
        if (stage !in 0..2) {
          StateErrors.raise(Helpers.text(-245043408006191L))
          return null
        }
        CoroutineHelpers.checkResult(result)
        if (stage == 0) {
          spilledValue = items
          label = 1
          loaded = Bundler.loadItems(host, this)
          if (loaded === co) return co
          stage = 1
        }
        if (stage == 1) {
          (spilledValue as ArrayList<Any?>).addAll(loaded as Collection<Nothing>)
          val card = Factories.createList(ItemRowBinder.instance, RowComparator(6), RowClickHandler(1, host))
          card.source.submit(items)
          (webView.value as DocumentWebView).loadUrl(host.baseUrl + "/" + (host.modeValue.value as String) + host.query + host.page)
          val serializedDocString = (webView.value as DocumentWebView).getSerializedDocString()
          val owner = host.lifecycleOwner()
          val handler = DocumentHandler(host, 0, card)
          // The serialized document string is observed for the host's lifecycle owner, and changes
          // are handed to a DocumentHandler that holds the list card.
          serializedDocString.observe(owner, ObserverAdapter(handler))
          val adapter = ItemAdapter(card, Spacing(24))
          adapter.listener = ItemActions(host, card, adapter, 1)
          val listBinding = host.binding ?: run { Factories.missingProperty(Helpers.text(-244974688529455L)); throw NullPointerException() }
          listBinding.list.setAdapter(adapter)
          val progressBinding = host.binding ?: run { Factories.missingProperty(Helpers.text(-244940328791087L)); throw NullPointerException() }
          progressBinding.progress.setVisibility(View.GONE)
          spilledValue = null
          spilledSecond = host
          label = 2
          loaded = Bundler.loadItems(host, this)
          if (loaded === co) return co
        }
        (spilledSecond as Bundler).extraItems = loaded as ArrayList<*>
        return UnitMarker.value
      }
      5 -> {
        when (label) {
          0 -> {
            CoroutineHelpers.checkResult(result)
            val registrar = (spilledValue as RefreshHost).registrar
            val uri = spilledSecond as Uri
            val event = capturedArg as InputEvent
            label = 1
            // Registers the uri and event with the host's registrar. The body returns Unit
            // whatever register produces.
            val r = registrar.register(uri, event, this)
            if (r === co) return co
          }
          1 -> CoroutineHelpers.checkResult(result)
          else -> { StateErrors.raise("call to 'resume' before 'invoke' with coroutine"); return null }
        }
        return UnitMarker.value
      }
      6 -> {
        val producer: ProducerCoroutine
        val handle: ObserverHandle
        when (label) {
          0 -> {
            CoroutineHelpers.checkResult(result)
            producer = spilledValue as ProducerCoroutine
            val file = capturedArg as File
            val listener = FileChangeListener(file, 1, producer)
            val lock = SharedFileObserver.lock
            val parentFile = file.parentFile
            val path = parentFile.canonicalFile.path
            // There is one SharedFileObserver for each canonical parent directory path, and it is
            // shared through the map under the lock. Watching starts only when the first listener
            // is added.
            synchronized(lock) {
              val observers = SharedFileObserver.observers
              var existing = observers[path]
              if (existing == null) {
                existing = SharedFileObserver(path)
                observers[path] = existing
              }
              val watcher = existing as SharedFileObserver
              watcher.listeners.add(listener)
              if (watcher.listeners.size == 1) watcher.startWatching()
            }
            // The handle records the path and the listener, so that the CloseAction built below
            // can act on this registration.
            handle = ObserverHandle(path, 1, listener)
            spilledValue = producer
            spilledSecond = handle
            label = 1
            // Sends one Unit into the producer's channel as an emission before any file change
            // happens.
            if (producer.channel.send(this, UnitMarker.value) === co) return co
          }
          1 -> {
            handle = spilledSecond as ObserverHandle
            producer = spilledValue as ProducerCoroutine
            CoroutineHelpers.checkResult(result)
          }
          2 -> {
            CoroutineHelpers.checkResult(result)
            return UnitMarker.value
          }
          else -> { StateErrors.raise("call to 'resume' before 'invoke' with coroutine"); return null }
        }
        val closing = CloseAction(3, handle)
        spilledValue = null
        spilledSecond = null
        label = 2
        // Suspends in awaitClosing with a CloseAction built from the handle. A resume at label 2
        // returns Unit.
        if (ProducerSupport.awaitClosing(producer, closing, this) === co) return co
        return UnitMarker.value
      }
      7 -> {
        val owner: ResultHolder
        val loaded: Any?
        when (label) {
          0 -> {
            CoroutineHelpers.checkResult(result)
            owner = spilledSecond as ResultHolder
            val source = capturedArg as ValueSource
            spilledValue = owner
            label = 1
            loaded = source.load(this)
            if (loaded === co) return co
          }
          1 -> {
            owner = spilledValue as ResultHolder
            CoroutineHelpers.checkResult(result)
            loaded = result
          }
          else -> { StateErrors.raise("call to 'resume' before 'invoke' with coroutine"); return null }
        }
        // Whatever source.load produced, whether directly or through a resume, is stored into the
        // holder's value.
        owner.value = loaded
        return UnitMarker.value
      }
      8 -> {
        val owner: PendingResult
        val outcome: Any?
        when (label) {
          0 -> {
            CoroutineHelpers.checkResult(result)
            val scope = spilledValue as ContinuationOwner
            owner = spilledSecond as PendingResult
            val worker = capturedArg as SuspendFunction
            // A throw from the worker, either when it is invoked or when its result is checked on
            // resume, is caught and wrapped as a FailureValue instead of escaping.
            outcome = try {
              spilledValue = owner
              label = 1
              val r = worker.invoke(scope, this)
              if (r === co) return co
              r
            } catch (thr: Throwable) {
              FailureValue(thr)
            }
          }
          1 -> {
            owner = spilledValue as PendingResult
            outcome = try {
              CoroutineHelpers.checkResult(result)
              result
            } catch (thr: Throwable) {
              FailureValue(thr)
            }
          }
          else -> { StateErrors.raise("call to 'resume' before 'invoke' with coroutine"); return null }
        }
        // When failureOf finds a throwable, finish receives a FailedCompletion that wraps it.
        // Otherwise finish receives the outcome itself.
        val failure = ResultChecks.failureOf(outcome)
        if (failure == null) {
          owner.finish(outcome)
        } else {
          owner.finish(FailedCompletion(failure, false))
        }
        return UnitMarker.value
      }
      else -> {
        val done = UnitMarker.value
        val gate: HashedValue
        val checked: Any?
        when (label) {
          0 -> {
            CoroutineHelpers.checkResult(result)
            gate = spilledValue as HashedValue
            spilledValue = gate
            label = 1
            // When checkDone reports true, the body returns without touching the registry.
            checked = gate.checkDone(this)
            if (checked === co) return co
          }
          1 -> {
            gate = spilledValue as HashedValue
            CoroutineHelpers.checkResult(result)
            checked = result
          }
          2 -> {
            val lock = spilledSecond as ReentrantLock
            try {
              CoroutineHelpers.checkResult(result)
            } catch (thr: Throwable) {
              lock.unlock()
              throw thr
            }
            lock.unlock()
            return done
          }
          else -> { StateErrors.raise("call to 'resume' before 'invoke' with coroutine"); return null }
        }
        if (checked as Boolean) return done
        val job = capturedArg as TrackerJob
        val registry = job.tracker as ObserverRegistry
        // syncLock stays held across the whole sync, including a suspended execute. It is released
        // on each exit: when there are no changes, on an exception, after synchronous completion,
        // or on a resume at label 2.
        val lock = registry.syncLock
        lock.lock()
        var changes: Array<ChangeKind?>? = null
        try {
          val stateLock = registry.stateLock
          stateLock.lock()
          try {
            // The dirty flag is consumed here. Each index compares counts > 0 with active. For
            // example, counts [2, 0] with active [false, false] set active to [true, false] and
            // give the changes [ADD, NO_OP].
            if (registry.dirty) {
              registry.dirty = false
              val length = registry.counts.size
              val pending = arrayOfNulls<ChangeKind>(length)
              var anyChanged = false
              for (index in 0 until length) {
                val observed = registry.counts[index] > 0L
                val active = registry.active
                val change: ChangeKind
                if (observed != active[index]) {
                  active[index] = observed
                  change = if (observed) ChangeKind.ADD else ChangeKind.REMOVE
                  anyChanged = true
                } else {
                  change = ChangeKind.NO_OP
                }
                pending[index] = change
              }
              // If no index toggled, changes stays null and no task runs.
              changes = if (anyChanged) pending else null
            } else {
              changes = null
            }
          } finally {
            stateLock.unlock()
          }
        } catch (thr: Throwable) {
          lock.unlock()
          throw thr
        }
        if (changes == null || changes.isEmpty()) {
          lock.unlock()
          return done
        }
        val outcome = try {
          val mode = RunMode.IMMEDIATE
          val task = SyncTask(changes, job, gate, null)
          spilledValue = registry
          // The lock is spilled so that the label 2 branch can release it after execute resumes.
          spilledSecond = lock
          label = 2
          gate.execute(mode, task, this)
        } catch (thr: Throwable) {
          lock.unlock()
          throw thr
        }
        if (outcome === co) return co
        lock.unlock()
        return done
      }
    }
  }

  /**
   * Builds a fresh instance from this one's fields. Cases 0, 1, 2, 6, 8 and 9 store the receiver
   * in spilledValue, while cases 3, 4, 5 and 7 ignore it. Case 5 reads its host back from this
   * instance's spilledValue.
   */
  override fun create(completion: Continuation<*>, receiver: Any?): Continuation<*> {
    val a1 = capturedArg
    val a2 = spilledSecond
    return when (resumingCase) {
      0 -> SuspendLambdaDispatch(a2 as ValueCollector, a1 as ChannelFlowSource, completion, 0).also { it.spilledValue = receiver }
      1 -> SuspendLambdaDispatch(a1 as PersistentStore, completion, 1).also { it.spilledValue = receiver }
      2 -> SuspendLambdaDispatch(a2 as PersistentStore, a1 as SuspendFunction, completion, 2).also { it.spilledValue = receiver }
      3 -> SuspendLambdaDispatch(a1 as Bundler, completion, 3)
      4 -> SuspendLambdaDispatch(a1 as Bundler, completion, 4)
      5 -> SuspendLambdaDispatch(spilledValue as RefreshHost, a2 as Uri, a1 as InputEvent, completion)
      6 -> SuspendLambdaDispatch(a1 as File, completion, 6).also { it.spilledValue = receiver }
      7 -> SuspendLambdaDispatch(a2 as ResultHolder, a1 as ValueSource, completion, 7)
      8 -> SuspendLambdaDispatch(a2 as PendingResult, a1 as SuspendFunction, completion, 8).also { it.spilledValue = receiver }
      else -> SuspendLambdaDispatch(a1 as TrackerJob, completion, 9).also { it.spilledValue = receiver }
    }
  }

  /**
   * p2 is the completion and p1 is the receiver, and p1 is cast to the type expected by each case.
   * The new instance starts with a successful Unit result, so label 0 passes checkResult.
   */
  override fun invoke(p1: Any?, p2: Any?): Any? {
    val c = Result.success<Any?>(UnitMarker.value)
    return when (resumingCase) {
      0 -> (create(p2 as Continuation<*>, p1 as ContinuationOwner) as SuspendLambdaDispatch).invokeSuspend(c)
      1 -> (create(p2 as Continuation<*>, p1 as ValueCollector) as SuspendLambdaDispatch).invokeSuspend(c)
      2 -> (create(p2 as Continuation<*>, p1 as ContinuationOwner) as SuspendLambdaDispatch).invokeSuspend(c)
      3 -> (create(p2 as Continuation<*>, p1 as ContinuationOwner) as SuspendLambdaDispatch).invokeSuspend(c)
      4 -> (create(p2 as Continuation<*>, p1 as ContinuationOwner) as SuspendLambdaDispatch).invokeSuspend(c)
      5 -> (create(p2 as Continuation<*>, p1 as ContinuationOwner) as SuspendLambdaDispatch).invokeSuspend(c)
      6 -> (create(p2 as Continuation<*>, p1 as ProducerCoroutine) as SuspendLambdaDispatch).invokeSuspend(c)
      7 -> (create(p2 as Continuation<*>, p1 as ContinuationOwner) as SuspendLambdaDispatch).invokeSuspend(c)
      8 -> (create(p2 as Continuation<*>, p1 as ContinuationOwner) as SuspendLambdaDispatch).invokeSuspend(c)
      else -> (create(p2 as Continuation<*>, p1 as HashedValue) as SuspendLambdaDispatch).invokeSuspend(c)
    }
  }
}
