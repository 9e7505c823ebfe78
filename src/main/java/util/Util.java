package util;

/** ExoPlayer 2's Util: the device's SDK level. */
public final class Util {
    public static final int sdkInt = androidx.media3.common.util.Util.SDK_INT;

    private Util() {
    }
}
