package unnamed;

import android.view.Window;

/** {@link SystemBarsController} as the app picks it by API level. */
public final class SystemBarsControllerCompat extends SystemBarsController {
    public SystemBarsControllerCompat(Window window, KeyboardController keyboard, int flags) {
        super(window, keyboard, flags);
    }
}
