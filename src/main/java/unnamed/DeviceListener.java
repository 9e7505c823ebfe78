package unnamed;

import java.util.function.IntConsumer;

/** A listener of the context's device id (API 34). */
public interface DeviceListener extends IntConsumer {
}
