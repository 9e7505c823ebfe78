/*
 * Holds GenreAct's root layout and toolbar, passed in already found.
 */
package unnamed;

import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

/** View binding of GenreAct's layout. */
public final class GenreBinding {
    public final RelativeLayout root;
    public final Toolbar toolbar;

    public GenreBinding(RelativeLayout root, Toolbar toolbar) {
        this.root = root;
        this.toolbar = toolbar;
    }
}
