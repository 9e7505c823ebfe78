package unnamed;

import androidx.media3.common.util.Assertions;

/** Where a decoded image comes from; shared helpers: for ExoStreamer Media3's state checks. */
public class ImageSource {
    public static void checkState(boolean expression) {
        Assertions.checkState(expression);
    }

    public static void checkStateWithMessage(String message, boolean expression) {
        Assertions.checkState(expression, message);
    }
}
