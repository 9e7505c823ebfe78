package unnamed;

import android.app.Activity;

import androidx.activity.OnBackPressedCallback;
import androidx.core.view.GravityCompat;

import com.android.movies.acts.Drawer;

/** Back handling of the screens; kind names the screen (0 DetailsAct, 1 Drawer, 2 ExoStreamer, 3 FdbckAct, 5 GenreAct, 6 SearchAct). */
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
            case 1:
                // An open drawer closes first; back then leaves the app.
                if (((Drawer) owner).getDrawerLayout().isDrawerOpen(GravityCompat.START)) {
                    ((Drawer) owner).getDrawerLayout().closeDrawer(GravityCompat.START);
                    break;
                }
            default:
                ((Activity) owner).finish();
        }
    }
}
