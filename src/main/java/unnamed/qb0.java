package unnamed;

import android.app.Activity;
import android.content.Intent;

import androidx.appcompat.widget.SearchView;

import com.android.movies.acts.SearchAct;

/** The splash screen before API 31, and Drawer's search field: a submitted query opens SearchAct. */
public final class qb0 extends i92 implements SearchView.OnQueryTextListener {
    public qb0(Activity activity) {
        super(activity);
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        Intent intent = new Intent(activity, SearchAct.class);
        intent.putExtra(Strings2.decode(-260380736220207L), query);
        activity.startActivity(intent);
        return true;
    }

    @Override
    public boolean onQueryTextChange(String text) {
        return false;
    }
}
