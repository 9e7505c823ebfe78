package insets;

import android.view.Window;

import views.PlayerViewHolder;

/** The insets controller of API 35 and later. */
public final class InsetsControllerApi35 extends InsetsController {
    public InsetsControllerApi35(Window window, PlayerViewHolder holder, int kind) {
        super(window, holder, kind);
    }
}
