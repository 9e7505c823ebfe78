package unnamed;

import androidx.media3.common.util.Util;

/** Media3's Util: the device description and time conversion. */
public final class MediaUtil {
    public static final String DEVICE_INFO = Util.DEVICE_DEBUG_INFO;

    private MediaUtil() {
    }

    public static long msToUs(long timeMs) {
        return Util.msToUs(timeMs);
    }
}
