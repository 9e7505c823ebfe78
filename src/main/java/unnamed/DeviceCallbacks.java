package unnamed;

import android.content.Context;

/** Device id listeners of a context (API 34). */
public final class DeviceCallbacks {
    private DeviceCallbacks() {
    }

    public static void unregister(Context context, DeviceListener listener) {
        context.unregisterDeviceIdChangeListener(listener);
    }
}
