package unnamed;

import androidx.media3.common.util.Assertions;

/** Shared helpers; for ExoStreamer Media3's state checks. */
public final class ImageSource {
    private ImageSource() {
    }

    public static void checkState(boolean expression) {
        Assertions.checkState(expression);
    }

    public static void checkStateWithMessage(String message, boolean expression) {
        Assertions.checkState(expression, message);
    }
}
