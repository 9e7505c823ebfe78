package views;

import android.view.View;

/** The view whose window's bars the insets controller hides. */
public final class PlayerViewHolder {
    public final View view;

    public PlayerViewHolder(View view) {
        this.view = view;
    }
}
