/*
 * Holds one TypedValue per thread, and a thread's slot stays empty until that thread sets it.
 */
package unnamed;

import android.util.TypedValue;

/** ResourcesCompat's per-thread TypedValue. */
public final class ResourceCache {
    public static final ThreadLocal<TypedValue> VALUES = new ThreadLocal<>();

    private ResourceCache() {
    }
}
