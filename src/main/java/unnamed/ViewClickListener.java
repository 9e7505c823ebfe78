/*
 * Starts GenreAct from Drawer when a genre entry is clicked, passing that entry's text as an
 * extra.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.android.movies.acts.Drawer;
import com.android.movies.acts.GenreAct;

/** Drawer's genre entries (kind 1): each opens GenreAct with the genre its view names. */
public final class ViewClickListener implements View.OnClickListener {
    public final Drawer drawer;
    public final int kind;
    public final View view;

    public ViewClickListener(Drawer drawer, int kind, View view) {
        this.drawer = drawer;
        this.kind = kind;
        this.view = view;
    }

    @Override
    public void onClick(View clicked) {
        // Uses the view captured at construction rather than the clicked argument; it must be a
        // TextView or the cast below throws. An entry reading Drama sends Drama as the extra.
        drawer.selectView(view);
        Intent intent = new Intent(drawer, GenreAct.class);
        intent.putExtra(Strings2.decode(-260183167724591L), ((TextView) view).getText().toString());
        drawer.startActivity(intent);
        drawer.postDelayedAction();
    }
}
