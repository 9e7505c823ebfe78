package insets;

import android.view.Window;

import views.PlayerViewHolder;

/** The insets controller of API 26 to 29. */
public final class InsetsControllerApi26 extends InsetsController {
    public InsetsControllerApi26(Window window, PlayerViewHolder holder, int kind) {
        super(window, holder, kind);
    }
}
