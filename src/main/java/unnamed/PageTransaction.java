package unnamed;

import androidx.fragment.app.FragmentTransaction;

/** The app's FragmentTransaction, begun on a {@link PageManager}. */
public final class PageTransaction {
    public final FragmentTransaction transaction;

    public PageTransaction(PageManager pages) {
        this.transaction = pages.manager.beginTransaction();
    }

    public PageTransaction replace(int containerId, Page page) {
        transaction.replace(containerId, page);
        return this;
    }

    public int commit() {
        return transaction.commit();
    }

    /** Drawer.kt's name for {@link #replace}. */
    public PageTransaction i(int containerId, Page page) {
        return replace(containerId, page);
    }

    /** Drawer.kt's name for {@link #commit}. */
    public int e() {
        return commit();
    }
}
