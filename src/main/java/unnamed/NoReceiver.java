package unnamed;

import kotlin.jvm.internal.CallableReference;

/** The receiver of a property reference that is bound to none. */
public final class NoReceiver {
    public static final Object INSTANCE = CallableReference.NO_RECEIVER;

    private NoReceiver() {
    }
}
