package unnamed;

import android.app.Activity;

import androidx.appcompat.widget.SearchView;

/** The splash screen before API 31, and Drawer's search field: a submitted query opens SearchAct. */
public final class DrawerSearchListener extends SplashInstaller implements SearchView.OnQueryTextListener {
    public DrawerSearchListener(Activity activity) {
        super(activity);
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        return new QueryListener(22, activity).onQueryTextSubmit(query);
    }

    @Override
    public boolean onQueryTextChange(String text) {
        return false;
    }
}
