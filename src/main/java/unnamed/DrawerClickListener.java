package unnamed;

import android.view.View;

import com.android.movies.acts.Drawer;

/** Drawer's category entries (kind 0 home, 1 movies, 2 TV shows, 3 top rated): each shows its list page. */
public final class DrawerClickListener implements View.OnClickListener {
    public final Drawer drawer;
    public final int kind;

    public DrawerClickListener(Drawer drawer, int kind) {
        this.drawer = drawer;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        drawer.selectView(view);
        // The home page's argument is the one the list page falls back to without one.
        String[] arguments = {Strings2.decode(-243802162457647L), "movies", "tv-series", "top-rated"};
        drawer.showFragment(arguments[kind]);
        drawer.postDelayedAction();
    }
}
