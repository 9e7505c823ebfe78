/*
 * Opens SearchAct for a query submitted in a SearchView, starting it from the activity held as
 * target and passing the query as an extra. Text changes alone start nothing.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import androidx.appcompat.widget.SearchView;

import com.android.movies.acts.SearchAct;

/** A search field's listener (kind 22 SearchAct's, Drawer's through DrawerSearchListener): a submitted query opens SearchAct for it. */
public final class QueryListener implements SearchView.OnQueryTextListener {
    public final int kind;
    public final Object target;

    public QueryListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // target must be an Activity, or this cast throws ClassCastException.
        Activity activity = (Activity) target;
        Intent intent = new Intent(activity, SearchAct.class);
        intent.putExtra(Strings2.decode(-260380736220207L), query);
        activity.startActivity(intent);
        // Returning true tells SearchView the submit is handled, so it skips its default action.
        return true;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Returning false leaves text changes to SearchView's default handling.
        return false;
    }
}
