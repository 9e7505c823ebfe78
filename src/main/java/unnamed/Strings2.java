package unnamed;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlinx.coroutines.CoroutineScope;

/**
 * Stand-in for the app's hidden strings: each id gives a fixed opaque token (the same id the same
 * token, two ids two tokens), never the original text.
 */
public final class Strings2 {
    private Strings2() {
    }

    public static String decode(long id) {
        return "k" + Long.toString(Math.abs(id), 36);
    }

    /** The coroutine scope tied to the owner's lifecycle. */
    public static CoroutineScope scopeOf(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }
}
