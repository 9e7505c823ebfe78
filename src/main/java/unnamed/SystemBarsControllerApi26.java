package unnamed;

import android.view.Window;

/** {@link SystemBarsController} as the app picks it by API level. */
public final class SystemBarsControllerApi26 extends SystemBarsController {
    public SystemBarsControllerApi26(Window window, KeyboardController keyboard, int flags) {
        super(window, keyboard, flags);
    }
}
