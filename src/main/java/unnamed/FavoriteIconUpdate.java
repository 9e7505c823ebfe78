package unnamed;

import android.view.MenuItem;

import com.android.movies.acts.DetailsAct;

/** Shows the favourite state on DetailsAct's menu item, once the menu is made. */
public final class FavoriteIconUpdate implements Runnable {
    public final DetailsAct activity;
    public final boolean favorite;

    public FavoriteIconUpdate(DetailsAct activity, boolean favorite) {
        this.activity = activity;
        this.favorite = favorite;
    }

    @Override
    public void run() {
        MenuItem item = activity.favoriteItem;
        if (item != null) {
            item.setIcon(activity.getResources().getDrawable(favorite ? 2131230994 : 2131230993, null));
        }
    }
}
