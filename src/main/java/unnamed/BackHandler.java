package unnamed;

import android.app.Activity;

import androidx.activity.OnBackPressedCallback;

/** Back handling of the screens; kind names the screen (0 DetailsAct, 2 ExoStreamer, 3 FdbckAct, 5 GenreAct, 6 SearchAct). */
public final class BackHandler extends OnBackPressedCallback {
    public final Object owner;
    public final int kind;

    public BackHandler(Object owner, int kind) {
        super(true);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void handleOnBackPressed() {
        switch (kind) {
            default:
                ((Activity) owner).finish();
        }
    }
}
