package unnamed;

import androidx.media3.common.util.Clock;
import androidx.media3.common.util.ConditionVariable;

/** Media3's ConditionVariable: waits for the release to finish. */
public final class ReleaseWaiter extends ConditionVariable {
    public ReleaseWaiter(Clock clock) {
        super(clock);
    }

    /** True when opened within timeoutMs. */
    public boolean blockUntil(long timeoutMs) {
        try {
            return block(timeoutMs);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return false;
        }
    }
}
