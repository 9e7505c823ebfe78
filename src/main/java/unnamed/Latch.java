package unnamed;

import java.util.concurrent.CountDownLatch;

/** A latch that SwitchFactory case 3 waits on. */
public final class Latch {
    public final CountDownLatch latch;

    public Latch(CountDownLatch latch) {
        this.latch = latch;
    }
}
