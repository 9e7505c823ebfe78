package unnamed;

import android.view.Window;

/** {@link SystemBarsController} as the app picks it by API level. */
public final class SystemBarsControllerApi35 extends SystemBarsController {
    public SystemBarsControllerApi35(Window window, KeyboardController keyboard, int flags) {
        super(window, keyboard, flags);
    }
}
