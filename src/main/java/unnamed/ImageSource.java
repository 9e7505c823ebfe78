package unnamed;

import android.content.Context;

import androidx.core.content.ContextCompat;
import androidx.media3.common.util.Assertions;

/** Where a decoded image comes from; also shared helpers: for ExoStreamer Media3's state checks. */
public class ImageSource {
    public static void checkState(boolean expression) {
        Assertions.checkState(expression);
    }

    public static void checkStateWithMessage(String message, boolean expression) {
        Assertions.checkState(expression, message);
    }

    /** ContextCompat.checkSelfPermission: 0 when the permission is granted. */
    public static int checkPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
