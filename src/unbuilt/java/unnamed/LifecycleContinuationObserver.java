/*
 * Binds a cancellable continuation to a lifecycle registry. The continuation is cancelled at once
 * if the lifecycle is already destroyed. Otherwise it is cancelled when a later state change finds
 * the state ordered at or before DESTROYED, and the observer then removes itself from the
 * registry.
 */
package unnamed;

public final class LifecycleContinuationObserver implements LifecycleEventObserver, ContinuationOwner {

    public final LifecycleRegistry lifecycle;
    public final CancellableContinuation continuation;

    public LifecycleContinuationObserver(LifecycleRegistry lifecycle, CancellableContinuation continuation) {
        // A null continuation fails before any field is assigned.
        if (continuation == null) throw new NullPointerException();
        this.lifecycle = lifecycle;
        this.continuation = continuation;

        if (lifecycle.getCurrentState() == LifecycleState.DESTROYED) {
            ContinuationUtils.cancel(continuation, null);
        }
    }

    @Override
    public final CancellableContinuation getContinuation() {
        return continuation;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, LifecycleEvent event) {
        if (lifecycle.getCurrentState().compareTo(LifecycleState.DESTROYED) <= 0) {
            lifecycle.removeObserver(this);
            ContinuationUtils.cancel(continuation, null);
        }
    }
}
