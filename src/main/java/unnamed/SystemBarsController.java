package unnamed;

import android.view.Window;

import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

/** androidx.core's WindowInsetsControllerCompat (which picks its own implementation by API level). */
public class SystemBarsController {
    private final WindowInsetsControllerCompat controller;

    public SystemBarsController(Window window, KeyboardController keyboard, int flags) {
        this.controller = new WindowInsetsControllerCompat(window, keyboard.view);
    }

    public final void hideSystemBars() {
        controller.hide(WindowInsetsCompat.Type.systemBars());
    }

    /** Hidden bars show for a while on a swipe from the edge. */
    public final void setSwipeBehavior() {
        controller.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
    }
}
