/*
 * Holds the list page's root, its RecyclerView, its progress view and its empty-state view, passed
 * in already found.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** View binding of the list page's layout. */
public final class ItemsBinding {
    public final View root;
    public final RecyclerView list;
    public final View progress;
    public final View emptyView;

    public ItemsBinding(View root, RecyclerView list, View progress, View emptyView) {
        this.root = root;
        this.list = list;
        this.progress = progress;
        this.emptyView = emptyView;
    }
}
