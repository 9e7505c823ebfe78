/*
 * Holds the search screen's root RelativeLayout and its Toolbar, exactly as they were passed in.
 */
package unnamed;

import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

/** View binding of SearchAct's layout. */
public final class SearchBinding {
    public final RelativeLayout root;
    public final Toolbar toolbar;

    public SearchBinding(RelativeLayout root, Toolbar toolbar) {
        this.root = root;
        this.toolbar = toolbar;
    }
}
