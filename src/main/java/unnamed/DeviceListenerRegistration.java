/*
 * Pairs a device id listener with the context it was registered on, holding the context weakly so
 * this record alone does not keep it alive.
 */
package unnamed;

import android.content.Context;

import java.lang.ref.WeakReference;

/** A device id listener registered on a context. */
public final class DeviceListenerRegistration {
    public final WeakReference<Context> contextRef;
    public final DeviceListener listener;

    public DeviceListenerRegistration(Context context, DeviceListener listener) {
        this.contextRef = new WeakReference<>(context);
        this.listener = listener;
    }
}
