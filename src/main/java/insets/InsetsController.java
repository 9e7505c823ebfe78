package insets;

import android.view.Window;

import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import views.PlayerViewHolder;

/** AndroidX's WindowInsetsControllerCompat of a window and its view (it picks its own API level's way). */
public class InsetsController {
    public final WindowInsetsControllerCompat controller;

    public InsetsController(Window window, PlayerViewHolder holder, int kind) {
        this.controller = new WindowInsetsControllerCompat(window, holder.view);
    }

    public void hideBars() {
        controller.hide(WindowInsetsCompat.Type.systemBars());
    }

    /** Hidden bars come back for a while on a swipe from the edge. */
    public void setImmersive() {
        controller.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
    }
}
