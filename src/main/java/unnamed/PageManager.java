/*
 * Wraps a FragmentManager so PageTransaction can begin transactions on it.
 */
package unnamed;

import androidx.fragment.app.FragmentManager;

/** The app's FragmentManager. */
public final class PageManager {
    public final FragmentManager manager;

    public PageManager(FragmentManager manager) {
        this.manager = manager;
    }
}
