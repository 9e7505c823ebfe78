package unnamed;

import androidx.core.view.GravityCompat;

import com.android.movies.acts.Drawer;

/** A step run later on the main thread; kind 17 closes Drawer's drawer. */
public final class DelayedAction implements Runnable {
    public final int kind;
    public final Object target;

    public DelayedAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        ((Drawer) target).getDrawerLayout().closeDrawer(GravityCompat.START);
    }
}
