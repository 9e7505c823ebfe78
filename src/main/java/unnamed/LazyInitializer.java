/*
 * Supplies Drawer's lazily made values by kind: kind 3 gives the root view of the drawer's
 * binding, and every other kind inflates a fresh binding.
 */
package unnamed;

import com.android.movies.R;
import com.android.movies.acts.Drawer;

/** Drawer's lazy values: kind 3 its drawer layout, 4 its binding. */
public final class LazyInitializer implements Producer {
    public final Drawer drawer;
    public final int kind;

    public LazyInitializer(Drawer drawer, int kind) {
        this.drawer = drawer;
        this.kind = kind;
    }

    @Override
    public Object produce() {
        if (kind == 3) {
            return drawer.getBinding().root;
        }
        // The layout is inflated with no parent and is not attached here.
        return new DrawerBinding(drawer.getLayoutInflater().inflate(R.layout.activity_drawer, null, false));
    }
}
