package unnamed;

import android.content.Context;

import androidx.core.content.ContextCompat;

public class ImageSource {
    /** ContextCompat.checkSelfPermission: 0 when the permission is granted. */
    public static int checkPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
